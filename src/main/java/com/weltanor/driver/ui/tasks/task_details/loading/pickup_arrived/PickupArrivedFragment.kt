/*
 * Shows the "arrived at pickup" step of a pickup task: the seller's address, opening hours, ETA,
 * contact and picklist share button, plus a map of the pickup point. It works with two view
 * models. PickupViewModel belongs to the parent pickup flow and supplies the task details and the
 * done state. PickupArrivedViewModel is built from it and drives the arrival slide, the start of
 * loading, popups and errors through LiveData and one-shot event observers. The button visibility
 * moves through three states: not arrived, arrived, and done. Each error kind either swaps in a
 * full-screen error layout or shows a retry dialog that repeats the failed call.
 */
package com.weltanor.driver.ui.tasks.task_details.loading.pickup_arrived

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.google.android.gms.maps.model.LatLng
import com.weltanor.base.extensions.display24HourTime
import com.weltanor.base.util.CombinedLiveData
import com.weltanor.base.util.Constants
import com.weltanor.base.util.EventObserver
import com.weltanor.base.util.spannable.bold
import com.weltanor.base.util.spannable.normal
import com.weltanor.base.util.spannable.plus
import com.weltanor.base.util.spannable.spannable
import com.weltanor.common.ui.extensions.assistedViewModelLazy
import com.weltanor.common.ui.extensions.getOpeningHour
import com.weltanor.common.ui.extensions.goneIfNot
import com.weltanor.common.ui.extensions.hideProgressDialog
import com.weltanor.common.ui.extensions.parentAssistedViewModelLazy
import com.weltanor.common.ui.extensions.showProgressDialog
import com.weltanor.common.ui.extensions.snackBar
import com.weltanor.common.ui.extensions.visibleIfNot
import com.weltanor.common.ui.widgets.snack_bar.SnackBarType
import com.weltanor.common.ui.widgets.snack_bar.SnackBarUiModel
import com.weltanor.data.entities.tasks.PickupTask
import com.weltanor.driver.R
import com.weltanor.driver.databinding.FragmentSellerDetailBinding
import com.weltanor.driver.ui.common.dialogs.ApiErrorDialog
import com.weltanor.driver.ui.common.dialogs.InformationDialog
import com.weltanor.driver.ui.common.dialogs.RadiusRestrictionDialog
import com.weltanor.driver.ui.common.fragments.GoogleMapFragment
import com.weltanor.driver.ui.duty_confirmation.ForceDutyConfirmationFragment
import com.weltanor.driver.ui.tasks.task_details.delivery.location_feedback.LocationFeedbackFragment
import com.weltanor.driver.ui.tasks.task_details.loading.PickupSteps
import com.weltanor.driver.ui.tasks.task_details.loading.PickupViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Hilt injects the two factories into this fragment; both lazy view models read those fields, so
 * neither may be touched before injection.
 */
@AndroidEntryPoint
class PickupArrivedFragment : Hilt_PickupArrivedFragment() {
    /**
     * Region A> Global variables
     */
    companion object {
        /**
         * Screen name sent to the shared pickup view model on every resume.
         */
        const val screenEventName = "Driver Tiba"
        /**
         * Format string with a single %s placeholder.
         */
        const val screenEventNameFormatted = "Driver Tiba - %s"

        /**
         * A factory method for creating new instances
         */
        @JvmStatic
        fun newInstance() = PickupArrivedFragment().apply {
            // No arguments are needed; the bundle is left empty.
            arguments = Bundle().apply {
            }
        }
    }

    /**
     * Assigned in setupGadaMapFragment, which must run before anything reads it.
     */
    private lateinit var googleMapFragment: GoogleMapFragment

    /**
     * Shared view model of the parent pickup flow
     * */
    private val pickupViewModel: PickupViewModel by parentAssistedViewModelLazy { pickupViewModelFactory.create() }

    /**
     * The parent-scoped lazy above calls create() on this factory when pickupViewModel is first
     * used.
     */
    @Inject
    lateinit var pickupViewModelFactory: PickupViewModel.Factory

    /**
     * Used to provide data
     * */
    private val viewModel: PickupArrivedViewModel by assistedViewModelLazy { viewModelFactory.create(pickupViewModel) }

    /**
     * Used to prepare instance of [viewModel]
     * */
    @Inject lateinit var viewModelFactory: PickupArrivedViewModel.Factory

    /**
     * Region Abstract methods
     */
    override fun onViewCreated(
        binding: FragmentSellerDetailBinding,
        savedInstanceState: Bundle?
    ) {
        // Order matters: observerLoadingViewModel reads googleMapFragment.googleMap, so the map
        // fragment must be assigned first or the lateinit access would throw.
        init()
        setupGadaMapFragment()
        observerLoadingViewModel()
        observeViewModel()
    }

    override fun onResume() {
        super.onResume()
        // validateButton is rerun here because it reads taskDetail.actual_arrived_at by value, and
        // that field is not observed anywhere in this fragment.
        pickupViewModel.updateScreenName(screenEventName)
        validateButton()
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = FragmentSellerDetailBinding.inflate(inflater, container, false)

    /**
     * Region C> Private methods
     */
    private fun init() = with(requireBinding()) {
        // The slide action calls getUserLocation, and the result comes back through
        // onStartGettingLocation, onLocationSuccess and onLocationError below.
        buttonArrived.bind(R.string.all_slide_when_arrived) { getUserLocation() }
        buttonViewTask.setOnClickListener {
            // Moves the parent flow to the item check step; this button is only visible once the
            // task is done.
            pickupViewModel.onStepChanged(PickupSteps.CHECK_ITEMS)
        }
        buttonPickupFailed.setOnClickListener {
            pickupViewModel.goToFailedPickup()
        }
        buttonStartPickup.setOnClickListener {
            viewModel.startLoading()
        }
    }

    private fun setupGadaMapFragment() {
        // The direction callback is a no-op, so the map's directions button does nothing extra
        // here.
        googleMapFragment = GoogleMapFragment.newInstance({ onDirectionClicked() })
        childFragmentManager
            .beginTransaction()
            .replace(R.id.map_fragment_container, googleMapFragment)
            .commit()
    }

    /**
     * Region Overriden methods
     */
    override fun onStartGettingLocation() {
        // Puts the slide button into its loading state while the location is fetched.
        requireBinding().buttonArrived.showLoader(R.string.all_label_getting_location)
    }

    override fun onLocationSuccess(lat: Double, lng: Double) {
        requireBinding().buttonArrived.hideLoader()
        // The location is stored before onArrived is called. showUpdateLocationDialog later reads
        // it back, with first as latitude and second as longitude.
        viewModel.onCurrentLocationChanged(Pair(lat, lng))
        viewModel.onArrived()
    }

    override fun onLocationError() {
       // Only resets the slide so the driver can try again; no error message is shown.
       requireBinding().buttonArrived.hideLoader()
    }

    /**
     * Region Observer
     */
    private fun observerLoadingViewModel() {
        // The task is combined with the map LiveData so rendering is tied to the map as well. Only
        // the task is used from the pair, since rendering adds markers through googleMapFragment.
        CombinedLiveData.combine(pickupViewModel.taskDetail, googleMapFragment.googleMap) { task, map -> Pair(task, map) }
            .observe(viewLifecycleOwner, { (task, _) -> renderLoadingInformation(task) })

        // A change in the done state moves the buttons between the arrived and done layouts.
        pickupViewModel.isTaskDone.observe(viewLifecycleOwner, {
            validateButton()
        })
    }

    private fun observeViewModel() {
        viewModel.showLoadingTaskProgress.observe(viewLifecycleOwner,
            { isLoading ->
                with (requireBinding()) {
                    // While task details load, the content is swapped for the progress bar and the
                    // slide shows a loading label.
                    if (isLoading) {
                        progressBar.visibleIfNot()
                        scrollView.goneIfNot()
                        buttonArrived.showLoader(R.string.all_label_getting_task_details)
                    } else {
                        progressBar.goneIfNot()
                        scrollView.visibleIfNot()
                        buttonArrived.hideLoader()
                    }
                }
            })

        viewModel.showGetLocationProgress.observe(viewLifecycleOwner,
            { isLoading ->
                with (requireBinding()) {
                    if (isLoading) {
                        buttonArrived.showLoader(R.string.all_label_getting_location)
                    } else {
                        buttonArrived.hideLoader()
                    }
                }
            })

        viewModel.hideArrivalButton.observe(viewLifecycleOwner,
            { hide ->
                with (requireBinding()) {
                    // This covers the same two not-done states as validateButton, but
                    // buttonViewTask is left untouched.
                    if (hide) {
                        buttonArrived.goneIfNot()
                        buttonPickupFailed.visibleIfNot()
                        buttonStartPickup.visibleIfNot()
                    } else {
                        buttonArrived.visibleIfNot()
                        buttonPickupFailed.goneIfNot()
                        buttonStartPickup.goneIfNot()
                    }
                }
            })

        viewModel.showStartLoadingProgress.observe(viewLifecycleOwner,
            { isLoading ->
                if (isLoading) {
                    showProgressDialog(getString(R.string.all_label_loading_items))
                } else {
                    hideProgressDialog()
                }
            })

        // Each navigation event is handled once. EventObserver is used so that a configuration
        // change does not replay a dialog.
        viewModel.navigationCommand.observe(
            viewLifecycleOwner, EventObserver { command ->
                when (command) {
                    is NavigationCommand.ShowRadiusRestrictionDialog -> {
                        // Continuing from the radius warning opens location feedback. Once that is
                        // updated, updatePickupArrived is called, so arrival can still be recorded
                        // when the driver is outside the radius.
                        RadiusRestrictionDialog.newInstance(
                            command.distance,
                            unit = command.unit,
                            taskType = "pickup"
                        ).setContinueListener { showUpdateLocationDialog() }
                            .show(childFragmentManager, RadiusRestrictionDialog.TAG)
                    }
                    is NavigationCommand.ShowContinuousDeliveryStatusPopup -> {
                        showContinuousDeliveryStatusPopup(command.status)
                    }
                    is NavigationCommand.ShowSameDayDeliveryPopup -> {
                        showSameDayDeliveryPopup()
                    }
                    is NavigationCommand.ShowDriverConfirmationPopup -> {
                        showDriverConfirmationPopup()
                    }
                }
            }
        )

        viewModel.errorCommand.observe(
            viewLifecycleOwner, EventObserver { renderErrorCommand(it) }
        )
    }

    private fun showContinuousDeliveryStatusPopup(status: String) {
        var titleRes : Int
        var messageRes : Int
        var iconRes : Int
        // Only "rejected" and "partially_approved" are matched exactly. Any other status string,
        // including an unknown one, gets the approved title, message and icon.
        if (status == "rejected") {
            titleRes = R.string.continuous_delivery_request_status_rejected_title
            messageRes = R.string.continuous_delivery_request_status_rejected_message
            iconRes = R.drawable.ic_failed
        }
        else if (status == "partially_approved") {
            titleRes = R.string.continuous_delivery_request_status_partially_approved_title
            messageRes = R.string.continuous_delivery_request_status_partially_approved_message
            iconRes = R.drawable.ic_partially_success
        }
        else {
            titleRes = R.string.continuous_delivery_request_status_approved_title
            messageRes = R.string.continuous_delivery_request_status_approved_message
            iconRes = R.drawable.ic_success
        }

        InformationDialog.newInstance(
            getString(titleRes),
            getString(messageRes),
            getString(R.string.all_label_ok_got_it),
            iconRes
        ).setListener {
            // The popups are chained on dismissal. For example, if both flags are true, the order
            // is status, then same-day, then driver confirmation, because the same-day listener
            // checks the confirmation flag itself. If the flags are null, nothing follows.
            if (viewModel.popupNotification?.same_day_delivery_popup == true) {
                showSameDayDeliveryPopup()
            }
            else if (viewModel.popupNotification?.force_driver_confirmation_popup == true) {
                showDriverConfirmationPopup()
            }
        }.show(childFragmentManager, InformationDialog.TAG)
    }

    private fun showSameDayDeliveryPopup() {
        InformationDialog.newInstance(
            getString(R.string.popup_notification_same_day_delivery_information_title),
            getString(R.string.popup_notification_same_day_delivery_information_description),
            getString(R.string.all_label_ok)
        ).setListener {
            // This is the second link of the chain, reached either directly from a navigation
            // command or after the status popup.
            if (viewModel.popupNotification?.force_driver_confirmation_popup == true) {
                showDriverConfirmationPopup()
            }
        }.show(childFragmentManager, InformationDialog.TAG)
    }

    private fun showDriverConfirmationPopup() {
        InformationDialog.newInstance(
            getString(R.string.duty_confirmation_dialog_title),
            getString(R.string.duty_confirmation_dialog_message),
            getString(R.string.all_label_ok)
        ).setListener {
            // The duty confirmation sheet opens only after the driver acknowledges the information
            // dialog.
            ForceDutyConfirmationFragment.newInstance().show(
                childFragmentManager, ForceDutyConfirmationFragment.TAG
            )
        }.show(childFragmentManager, InformationDialog.TAG)
    }

    private fun showUpdateLocationDialog() {
        // Both pickupViewModel.taskDetail and its pickup_address must be loaded before this is
        // called, since each is dereferenced with !!.
        LocationFeedbackFragment.newInstance(
            taskId = pickupViewModel.pickupId,
            driverLatitude = viewModel.currentLocation.first,
            driverLongitude = viewModel.currentLocation.second,
            storeLatitude = pickupViewModel.taskDetail.value?.pickup_address!!.lat,
            storeLongitude = pickupViewModel.taskDetail.value?.pickup_address!!.lng,
            taskType = "pickup"
        ).setLocationUpdatedListener {
            viewModel.updatePickupArrived()
        }
            .show(childFragmentManager, LocationFeedbackFragment.TAG)
    }

    /**
     * Errors fall into three groups. Detail and popup-notification failures replace the screen
     * with the error layout. Radius, arrival and start-loading failures show a dialog whose retry
     * repeats the same call. Any command not listed clears the error layout.
     */
    private fun renderErrorCommand(command: ErrorCommand) {
        if (command is ErrorCommand.GetDetailsConnectionError) {
            // For this command the connection or system case is decided by the command type. The
            // later branches derive it with == or is on the command.
            showErrorLayout(true) { viewModel.getLoadingTaskDetail() }
        }
        else if (command is ErrorCommand.GetDetailsSystemError) {
            showErrorLayout(false) { viewModel.getLoadingTaskDetail() }
        }
        else if (command is ErrorCommand.GetRadiusRestrictionConnectionError
            || command is ErrorCommand.GetRadiusRestrictionSystemError) {
            // Retry calls onArrived again, so the radius check runs with the location already
            // stored.
            ApiErrorDialog.newInstance(
                isConnectionError = command == ErrorCommand.GetRadiusRestrictionConnectionError
            ) {
                viewModel.onArrived()
            }.show(parentFragmentManager, ApiErrorDialog.TAG)
        }
        else if (command is ErrorCommand.PickupArrivedConnectionError
            || command is ErrorCommand.PickupArrivedSystemError) {
            ApiErrorDialog.newInstance(
                isConnectionError = command is ErrorCommand.PickupArrivedConnectionError
            ) {
                viewModel.updatePickupArrived()
            }.show(parentFragmentManager, ApiErrorDialog.TAG)
        }
        else if (command is ErrorCommand.StartLoadingConnectionError
            || command is ErrorCommand.StartLoadingSystemError) {
            ApiErrorDialog.newInstance(
                isConnectionError = command == ErrorCommand.StartLoadingConnectionError
            ) {
                viewModel.startLoading()
            }.show(parentFragmentManager, ApiErrorDialog.TAG)
        }
        else if (command is ErrorCommand.GetPopupNotificationConnectionError
            || command is ErrorCommand.GetPopupNotificationSystemError) {
            // This error blocks the whole screen, like the task detail errors.
            showErrorLayout(
                command == ErrorCommand.GetPopupNotificationConnectionError
            ) { viewModel.getPopupNotification() }
        }
        else if (command is ErrorCommand.DisplayError) {
            val uiModel = SnackBarUiModel(
                type = SnackBarType.ERROR_AT_BOTTOM,
                message = command.message
            )
            snackBar(uiModel)
        }
        else {
            resetErrorLayout()
        }
    }

    /**
     * Hides the content and the button bar so that only retry is possible. The retry listener is
     * replaced on every call, so the most recent failure decides what is retried.
     */
    private fun showErrorLayout(isConnectionError: Boolean, retryCallback: () -> Unit) = with (requireBinding()) {
        layoutError.layoutApiError.visibleIfNot()

        if (isConnectionError) {
            layoutError.layoutConnectionError.root.visibleIfNot()
            layoutError.layoutSystemError.root.goneIfNot()
        }
        else {
            layoutError.layoutSystemError.root.visibleIfNot()
            layoutError.layoutConnectionError.root.goneIfNot()
        }

        scrollView.goneIfNot()
        layoutButtons.goneIfNot()
        // The retry action is bound to whatever callback the caller passed in.
        layoutError.buttonRetryLayout.setOnClickListener { retryCallback() }
    }


    /**
     * Undoes showErrorLayout and restores the button bar. The retry listener is replaced with an
     * empty action, so a later tap cannot repeat an old request.
     */
    private fun resetErrorLayout() = with(requireBinding()) {
        layoutError.layoutApiError.goneIfNot()
        layoutError.layoutConnectionError.root.goneIfNot()
        layoutError.layoutSystemError.root.goneIfNot()
        val emptyClickAction = Constants.EMPTY_CLICK_ACTION
        layoutError.buttonRetryLayout.setOnClickListener { emptyClickAction() }

        layoutButtons.visibleIfNot()
        // The arrival slide is made visible regardless of task state; validateButton on the next
        // resume or done change reapplies the state rules.
        buttonArrived.visibleIfNot()
    }

    private fun renderLoadingInformation(pickupTask: PickupTask) = with(requireBinding()) {
        // Only the first pickup contact is shown; an empty list counts the same as no contact.
        val contact = pickupTask.pickup_contacts.firstOrNull()
        val address = pickupTask.pickup_address

        // With a null address, neither the text fields nor the map are updated.
        address?.let {
            textSellerName.text = it.name
            textSellerAddress.text = it.line1
            textOpeningHours.text = getOpeningHour(it.opening_hour, it.closing_hour)
            // Shows "-" when the task has no estimated end time.
            textEta.text = pickupTask.estimated_time_end?.let { time -> time.display24HourTime() } ?: "-"
            // The marker, directions button and my-location layer are set on every render, so each
            // task update re-centres the map on the pickup point.
            googleMapFragment.addMarkerAndZoom(LatLng(it.lat, it.lng))
            googleMapFragment.showDirectionsButton()
            googleMapFragment.enableMyLocation()
        }

        contact?.let {
            with(this) {
                textContactNameNumber.text = spannable {
                    // Renders the name in bold above the phone number, with missing values
                    // replaced by empty text.
                    bold(it.name.orEmpty()) + "\n" + normal(it.phone.orEmpty())
                }
                // Opens the dialer with the contact's phone number
                buttonCall.setOnClickListener { _ ->
                    startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + it.phone)))
                }
            }
        } ?: run {
            // Without a contact, the label, text and call button are all hidden.
            textContactNameNumber.goneIfNot()
            labelContact.goneIfNot()
            buttonCall.goneIfNot()
        }

        // The share row appears only when the task has a picklist URL.
        pickupTask.picklist_share_url?.let {
            textSharePicklist.visibleIfNot()
            buttonShare.visibleIfNot()
            buttonShare.setOnClickListener {
                val shareIntent = Intent(Intent.ACTION_SEND)
                shareIntent.type = "text/plain"
                // setPackage pins the intent to one app. If that app is missing, startActivity
                // throws, and shareAction handles it.
                shareIntent.setPackage("com.whatsapp")
                shareIntent.putExtra(Intent.EXTRA_TEXT, pickupTask.picklist_share_url)
                shareAction(shareIntent)
            }

        } ?: run {
            textSharePicklist.goneIfNot()
            buttonShare.goneIfNot()
        }

        // Seeds currentLocation from the stored check-in point only for an unfinished task that
        // has a check-in latitude. check_in_lng is then assumed to be non-null as well.
        if (pickupViewModel.isTaskDone.value != true && pickupTask.check_in_lat != null) {
            currentLocation.value = Pair(pickupTask.check_in_lat!!, pickupTask.check_in_lng!!)
        }
    }

    private fun shareAction(intent: Intent) {
        try {
            // ActivityNotFoundException is the only failure caught. It is shown to the driver as a
            // bottom error snackbar.
            startActivity(intent)
        }
        catch (ex: ActivityNotFoundException) {

            val uiModel = SnackBarUiModel(
                type = SnackBarType.ERROR_AT_BOTTOM,
                message = getString(R.string.all_label_wa_not_installed)
            )
            snackBar(uiModel)
        }
    }

    /**
     * Picks the button layout from the shared state. Done shows only "view task". Not done without
     * actual_arrived_at shows the arrival slide. Not done with an arrival time shows "failed" and
     * "start pickup".
     */
    private fun validateButton() = with (requireBinding()) {
        // A null done value counts as not done.
        if (pickupViewModel.isTaskDone.value == true) {
            buttonArrived.goneIfNot()
            buttonPickupFailed.goneIfNot()
            buttonStartPickup.goneIfNot()
            buttonViewTask.visibleIfNot()
        }
        else {
            if (pickupViewModel.taskDetail.value?.actual_arrived_at == null) {
                buttonArrived.visibleIfNot()
                buttonPickupFailed.goneIfNot()
                buttonStartPickup.goneIfNot()
            }
            else {
                buttonArrived.goneIfNot()
                buttonPickupFailed.visibleIfNot()
                buttonStartPickup.visibleIfNot()
            }

            buttonViewTask.goneIfNot()
        }
    }

    // Direction clicks on the map need no extra handling on this screen
    private fun onDirectionClicked() {}
}
