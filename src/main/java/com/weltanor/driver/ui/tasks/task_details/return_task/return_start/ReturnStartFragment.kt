/*
 * Drives the first step of a return task: a map with the pickup (seller) location, the address,
 * opening hours, ETA and extension details, plus buttons to start the return or slide on arrival.
 * Two view models share the work. The parent-level ReturnTaskViewModel holds the task id, task
 * details, current step and done state. ReturnStartViewModel is built from it and handles loading,
 * the radius check, popups and errors, which it reports back as one-shot navigation and error
 * commands. The arrival slide asks for the device location, stores it and requests the radius
 * restriction; the view model then answers with a dialog command or an error. setupGadaMapFragment
 * must run before observeViewModel, because the combined LiveData reads the map fragment's
 * googleMap.
 */
package com.weltanor.driver.ui.tasks.task_details.return_task.return_start

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.google.android.gms.maps.model.LatLng
import com.weltanor.base.extensions.display24HourTime
import com.weltanor.base.util.CombinedLiveData
import com.weltanor.base.util.Constants
import com.weltanor.base.util.EventObserver
import com.weltanor.common.ui.extensions.assistedViewModelLazy
import com.weltanor.common.ui.extensions.getOpeningHour
import com.weltanor.common.ui.extensions.goneIfNot
import com.weltanor.common.ui.extensions.parentAssistedViewModelLazy
import com.weltanor.common.ui.extensions.snackBar
import com.weltanor.common.ui.extensions.visibleIfNot
import com.weltanor.common.ui.widgets.snack_bar.SnackBarType
import com.weltanor.common.ui.widgets.snack_bar.SnackBarUiModel
import com.weltanor.data.entities.tasks.ReturnTask
import com.weltanor.driver.R
import com.weltanor.driver.databinding.FragmentReturnTaskBinding
import com.weltanor.driver.ui.common.dialogs.ApiErrorDialog
import com.weltanor.driver.ui.common.dialogs.InformationDialog
import com.weltanor.driver.ui.common.dialogs.OptionDialog
import com.weltanor.driver.ui.common.dialogs.RadiusRestrictionDialog
import com.weltanor.driver.ui.common.fragments.GoogleMapFragment
import com.weltanor.driver.ui.duty_confirmation.ForceDutyConfirmationFragment
import com.weltanor.driver.ui.tasks.task_details.delivery.location_feedback.LocationFeedbackFragment
import com.weltanor.driver.ui.tasks.task_details.return_task.ReturnSteps
import com.weltanor.driver.ui.tasks.task_details.return_task.ReturnTaskViewModel
import com.weltanor.driver.ui.tasks.task_details.return_task.extend_return.RequestExtendReturnFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Shows initial return information, gadamaps, directions button and arrived button.
 */
@AndroidEntryPoint
class ReturnStartFragment : Hilt_ReturnStartFragment(), BaseGoogleMapView {

    /**
     * Injected factory for ReturnStartViewModel; it is only used inside the lazy delegate below,
     * so it is read at the view model's first access.
     */
    @Inject
    lateinit var viewModelFactory: ReturnStartViewModel.Factory

    @Inject
    lateinit var returnViewModelFactory: ReturnTaskViewModel.Factory

    /**
     * Obtained through parentAssistedViewModelLazy. This screen reads its taskDetails,
     * returnTaskId and isTaskDone, and moves the flow on by calling onStepChanged.
     */
    private val returnViewModel: ReturnTaskViewModel by parentAssistedViewModelLazy {
        returnViewModelFactory.create()
    }

    /**
     * Creating this view model needs returnViewModel, so the first access to viewModel also
     * resolves returnViewModel.
     */
    private val viewModel: ReturnStartViewModel by assistedViewModelLazy {
        viewModelFactory.create(returnViewModel)
    }

    /**
     * Assigned in setupGadaMapFragment; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var googleMapFragment: GoogleMapFragment

    companion object {
        @JvmStatic
        fun newInstance(): ReturnStartFragment {
            // The bundle stays empty; this screen reads no arguments from it.
            val args = Bundle()
            val fragment = ReturnStartFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Lazy because getString needs the fragment to be attached; onResume passes this value to
     * returnViewModel as the screen name.
     */
    private val screenEventName by lazy { getString(R.string.task_type_title_ke_hub) }
    /**
     * A format template with one %s placeholder after the screen name and a dash.
     */
    private val screenEventNameFormatted by lazy { "$screenEventName - %s" }

    override fun createBinding(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): FragmentReturnTaskBinding {
        // attachToParent is false because the fragment framework adds the returned view to the
        // container itself.
        return FragmentReturnTaskBinding.inflate(inflater, container, false)
    }

    /**
     * The order matters: init binds the buttons, the map fragment must exist before
     * observeViewModel combines its googleMap, and the observers come last.
     */
    override fun onViewCreated(binding: FragmentReturnTaskBinding, savedInstanceState: Bundle?) {
        init()
        setupGadaMapFragment()
        observeViewModel()
        observeReturnViewModel()
    }

    /**
     * Runs on every resume, so coming back from another screen or from the background reloads the
     * task details and resets the screen name.
     */
    override fun onResume() {
        super.onResume()
        returnViewModel.updateScreenName(screenEventName)
        viewModel.getReturnTaskDetails()
    }

    //region init
    private fun init() {
        requireBinding().buttonStartReturn.bind(R.string.all_label_start_return, ::onStartReturn)
        // The slide calls getUserLocation; its outcome comes back through onStartGettingLocation,
        // onLocationSuccess or onLocationError below.
        requireBinding().buttonArrived.bind(R.string.all_slide_when_arrived, ::getUserLocation)
        // This button is only visible once isTaskDone is true; it jumps straight to the item check
        // step.
        requireBinding().buttonViewTask.setOnClickListener { returnViewModel.onStepChanged(ReturnSteps.CHECK_ITEM) }
        requireBinding().buttonRequestExtendReturn.setOnClickListener {
            viewModel.trackStartRequestExtend()
            // The request-extend screen gets the return task id through the bundle built by
            // RequestExtendReturnFragment.createBundle.
            findNavController().navigate(R.id.action_return_to_request_extend_return, RequestExtendReturnFragment.createBundle(returnViewModel.returnTaskId))
        }
    }
    //endregion

    //region init view model
    private fun observeViewModel() {
        // Render only once both the task details and the map are available
        val combinedLiveData = CombinedLiveData.combine(returnViewModel.taskDetails, googleMapFragment.googleMap) { taskDetails, googleMap ->
            Pair(taskDetails, googleMap)
        }
        // Only the task half of the pair is rendered. The map is waited for because
        // renderReturnInformation adds a marker and zooms on it.
        combinedLiveData.observe(viewLifecycleOwner, {
            renderReturnInformation(it.first)
        })
        // While details load, the content is hidden behind the progress bar and the arrival button
        // shows a loader text.
        viewModel.showProgress.observe(viewLifecycleOwner, { show ->
            if (show) {
                requireBinding().progressBar.visibleIfNot()
                requireBinding().scrollView.goneIfNot()
                requireBinding().buttonArrived.showLoader(R.string.all_label_getting_task_details)
            } else {
                requireBinding().progressBar.goneIfNot()
                requireBinding().scrollView.visibleIfNot()
                requireBinding().buttonArrived.hideLoader()
            }
        })
        viewModel.isUpdatingTask.observe(viewLifecycleOwner, { loading ->
            requireBinding().buttonArrived?.run {
                if (loading) showLoader(R.string.all_label_updating_task)
                else hideLoader()
            }
        })
        viewModel.showStartReturnProgress.observe(viewLifecycleOwner, { show ->
            if (show) {
                requireBinding().progressBar.visibleIfNot()
                requireBinding().scrollView.goneIfNot()
                requireBinding().buttonStartReturn.showLoader(R.string.all_label_updating_task)
            } else {
                requireBinding().progressBar.goneIfNot()
                requireBinding().scrollView.visibleIfNot()
                requireBinding().buttonStartReturn.hideLoader()
            }
        })
        // True shows the start button in place of the arrival button. isTaskDone below toggles the
        // same two buttons, so the last emission of either observer decides what is visible.
        viewModel.hideArrivalButton.observe(viewLifecycleOwner, { hide ->
            if (hide) {
                requireBinding().buttonStartReturn.visibleIfNot()
                requireBinding().buttonArrived.goneIfNot()
            } else {
                requireBinding().buttonArrived.visibleIfNot()
                requireBinding().buttonStartReturn.goneIfNot()
            }
        })
        // Each command is a one-shot event. The radius dialog's continue action opens the location
        // feedback sheet, and the other cases open the popup chain.
        viewModel.navigationCommand.observe(viewLifecycleOwner, EventObserver { command ->
            when (command) {
                is NavigationCommand.ShowRadiusRestrictionDialog -> {
                    // taskType "return" lets the shared dialog word itself for a return rather
                    // than a delivery.
                    RadiusRestrictionDialog.newInstance(
                            distance = command.distance,
                            unit = command.unit,
                            taskType = "return"
                    )
                            .setContinueListener(::showUpdateLocationDialog)
                            .show(childFragmentManager, RadiusRestrictionDialog.TAG)
                }
                is NavigationCommand.ShowContinuousDeliveryStatusPopup -> showContinuousDeliveryStatusPopup(status = command.status)
                is NavigationCommand.ShowSameDayDeliveryPopup -> showSameDayDeliveryPopup()
                is NavigationCommand.ShowDriverConfirmationPopup -> showDriverConfirmationPopup()
            }
        })
        // Errors come in connection/system pairs, and the flag passed on is true only for the
        // connection variant. Load failures replace the content with the full-screen error layout,
        // while start-return and radius failures open a retry dialog over the screen.
        viewModel.errorCommand.observe(viewLifecycleOwner, EventObserver { command ->
            when (command) {
                ErrorCommand.GetReturnTaskDetailsConnectionError,
                ErrorCommand.GetReturnTaskDetailsSystemError -> {
                    showErrorLayout(isConnectionError = command == ErrorCommand.GetReturnTaskDetailsConnectionError, retryClickListener = { viewModel.getReturnTaskDetails() })
                }
                ErrorCommand.StartReturnConnectionError,
                ErrorCommand.StartReturnSystemError -> {
                    ApiErrorDialog.newInstance(
                            isConnectionError = command == ErrorCommand.StartReturnConnectionError,
                            onRetry = { viewModel.onStartReturn() }
                    ).show(parentFragmentManager, ApiErrorDialog.TAG)
                }
                ErrorCommand.GetRadiusRestrictionConnectionError,
                ErrorCommand.GetRadiusRestrictionSystemError -> {
                    ApiErrorDialog.newInstance(
                            isConnectionError = command == ErrorCommand.GetRadiusRestrictionConnectionError,
                            onRetry = { viewModel.getRadiusRestriction() }
                    ).show(parentFragmentManager, ApiErrorDialog.TAG)
                }
                // A popup-notification failure retries by reloading the whole task details, not
                // just the popups.
                ErrorCommand.GetPopupNotificationConnectionError,
                ErrorCommand.GetPopupNotificationSystemError -> showErrorLayout(isConnectionError = command == ErrorCommand.GetPopupNotificationConnectionError, retryClickListener = { viewModel.getReturnTaskDetails() })
                // Retrying resends the pending item status already stored by
                // onPendingItemStatusChanged.
                ErrorCommand.SetPendingItemStatusConnectionError,
                ErrorCommand.SetPendingItemStatusSystemError -> showErrorLayout(isConnectionError = command == ErrorCommand.SetPendingItemStatusConnectionError, retryClickListener = { viewModel.setPendingItemStatus() })
                is ErrorCommand.DisplayError -> {
                    snackBar(SnackBarUiModel(SnackBarType.ERROR_AT_BOTTOM, command.message))
                }
                // Reset restores the normal content after a successful retry.
                ErrorCommand.Reset -> resetErrorLayout()
            }
        })
    }
    //endregion

    //region init return view model
    private fun observeReturnViewModel() {
        // A finished task hides both the start and arrival buttons and offers only the view-task
        // button; an unfinished one shows all action buttons again.
        returnViewModel.isTaskDone.observe(viewLifecycleOwner, { isDone ->
            if (isDone) {
                requireBinding().buttonViewTask.visibleIfNot()
                requireBinding().buttonArrived.goneIfNot()
                requireBinding().buttonStartReturn.goneIfNot()
            } else {
                requireBinding().buttonViewTask.goneIfNot()
                requireBinding().buttonArrived.visibleIfNot()
                requireBinding().buttonStartReturn.visibleIfNot()
            }
        })
    }
    //endregion

    private fun showContinuousDeliveryStatusPopup(status: String) {
        // The status string picks the icon and texts. Any value other than the three known ones
        // falls back to the approved set, so an unknown status still shows a success dialog.
        val icon: Int
        val titleId: Int
        val messageId: Int
        when (status) {
            "approved" -> {
                icon = R.drawable.ic_success
                titleId = R.string.continuous_delivery_request_status_approved_title
                messageId = R.string.continuous_delivery_request_status_approved_message
            }
            "partially_approved" -> {
                icon = R.drawable.ic_partially_success
                titleId = R.string.continuous_delivery_request_status_partially_approved_title
                messageId = R.string.continuous_delivery_request_status_partially_approved_message
            }
            "rejected" -> {
                icon = R.drawable.ic_failed
                titleId = R.string.continuous_delivery_request_status_rejected_title
                messageId = R.string.continuous_delivery_request_status_rejected_message
            }
            else -> {
                icon = R.drawable.ic_success
                titleId = R.string.continuous_delivery_request_status_approved_title
                messageId = R.string.continuous_delivery_request_status_approved_message
            }
        }
        val title = getString(titleId)
        val message = getString(messageId)
        val buttonText = getString(R.string.all_label_ok_got_it)
        // Closing the dialog chains to the next popup from viewModel.popupNotification: same-day
        // first, otherwise driver confirmation. Because the same-day popup chains on to
        // confirmation itself, both flags true gives status → same-day → confirmation.
        InformationDialog.newInstance(title, message, buttonText, icon)
                .setListener {
                    when {
                        viewModel.popupNotification?.same_day_delivery_popup == true -> showSameDayDeliveryPopup()
                        viewModel.popupNotification?.force_driver_confirmation_popup == true -> showDriverConfirmationPopup()
                    }
                }
                .show(childFragmentManager, InformationDialog.TAG)
    }

    private fun showSameDayDeliveryPopup() {
        val title = getString(R.string.popup_notification_same_day_delivery_information_title)
        val message = getString(R.string.popup_notification_same_day_delivery_information_description)
        val buttonText = getString(R.string.all_label_ok)
        // Dismissing it opens the driver confirmation popup only when
        // force_driver_confirmation_popup is true.
        InformationDialog.newInstance(title, message, buttonText)
                .setListener { if (viewModel.popupNotification?.force_driver_confirmation_popup == true) showDriverConfirmationPopup() }
                .show(childFragmentManager, InformationDialog.TAG)
    }

    /**
     * Acknowledging this dialog opens ForceDutyConfirmationFragment as a second sheet on the child
     * fragment manager.
     */
    private fun showDriverConfirmationPopup() {
        val title = getString(R.string.duty_confirmation_dialog_title)
        val message = getString(R.string.duty_confirmation_dialog_message)
        val buttonText = getString(R.string.all_label_ok)
        InformationDialog.newInstance(title, message, buttonText)
                .setListener { ForceDutyConfirmationFragment.newInstance().show(childFragmentManager, ForceDutyConfirmationFragment.TAG) }
                .show(childFragmentManager, InformationDialog.TAG)
    }

    /**
     * Reached from the radius dialog's continue action. It sends the last stored device location
     * and the pickup coordinates to the feedback sheet, and after a location update it retries
     * starting the return.
     */
    private fun showUpdateLocationDialog() {
        val returnTaskId = returnViewModel.returnTaskId
        val currentLat = viewModel.currentLocation.first
        val currentLng = viewModel.currentLocation.second
        // Requires taskDetails to be loaded with a pickup address; the !! throws if either is
        // null.
        val destinationLat = returnViewModel.taskDetails.value?.pickup_address?.lat!!
        val destinationLng = returnViewModel.taskDetails.value?.pickup_address?.lng!!
        LocationFeedbackFragment.newInstance(returnTaskId, currentLat, currentLng, destinationLat, destinationLng, "return")
                .setLocationUpdatedListener { viewModel.onStartReturn() }
                .show(childFragmentManager, LocationFeedbackFragment.TAG)
    }

    private fun setupGadaMapFragment() {
        // onDirectionClicked is handed to the map fragment as the handler for its directions
        // button.
        googleMapFragment = GoogleMapFragment.newInstance(::onDirectionClicked)
        // replace rather than add, so a recreated view swaps out any earlier map fragment in the
        // container instead of stacking a second one.
        childFragmentManager.beginTransaction()
                .replace(R.id.map_fragment_container, googleMapFragment)
                .commit()
    }

    override fun onStartGettingLocation() {
        // Lets the arrival button show a location loader while the device position is looked up.
        requireBinding().buttonArrived.showLoader(R.string.all_label_getting_location)
    }

    override fun onLocationSuccess(lat: Double, lng: Double) {
        requireBinding().buttonArrived.hideLoader()
        // The location is stored before the radius check is requested, so the check and a later
        // showUpdateLocationDialog use this position.
        viewModel.onCurrentLocationChanged(newCurrentLocation = Pair(lat, lng))
        viewModel.getRadiusRestriction()
    }

    override fun onLocationError() {
        // On failure only the loader is removed; no radius check is made and the driver can slide
        // again.
        requireBinding().buttonArrived.hideLoader()
    }

    //region show hide layout error
    private fun showErrorLayout(isConnectionError: Boolean, retryClickListener: () -> Unit) {
        // Connection and system error views are mutually exclusive inside the shared error
        // container.
        requireBinding().layoutError.run {
            layoutApiError.visibleIfNot()
            when (isConnectionError) {
                true -> {
                    layoutConnectionError.root.visibleIfNot()
                    layoutSystemError.root.goneIfNot()
                }
                false -> {
                    layoutSystemError.root.visibleIfNot()
                    layoutConnectionError.root.goneIfNot()
                }
            }
        }
        requireBinding().scrollView.goneIfNot()
        requireBinding().layoutButtons.goneIfNot()
        // Each call replaces the retry listener, so the button always retries the most recent
        // failed request.
        requireBinding().layoutError.buttonRetryLayout.setOnClickListener { retryClickListener() }
    }

    /**
     * The retry listener is replaced with Constants.EMPTY_CLICK_ACTION, so a hidden retry button
     * can no longer resend the old request.
     */
    private fun resetErrorLayout() {
        requireBinding().run {
            scrollView.visibleIfNot()
            layoutButtons.visibleIfNot()
            layoutError.run {
                layoutApiError.goneIfNot()
                layoutConnectionError.root.goneIfNot()
                layoutSystemError.root.goneIfNot()
                val emptyClickAction = Constants.EMPTY_CLICK_ACTION
                buttonRetryLayout.setOnClickListener { emptyClickAction() }
            }
        }
    }
    //endregion

    private fun renderReturnInformation(returnTask: ReturnTask) {
        requireBinding().run {
            // Example: overdue_in_days 3 shows the tag with the label formatted with 3; 0, a
            // negative value or null hides it.
            returnTask.overdue_in_days?.let {
                if (it > 0) {
                    extendedReturnLabel.text = getString(R.string.all_label_extend_return, returnTask.overdue_in_days)
                    tagExtendedReturn.visibleIfNot()
                } else {
                    tagExtendedReturn.goneIfNot()
                }
            } ?: tagExtendedReturn.goneIfNot()
            // With no pickup address, the name, address, map marker, opening hours and ETA views
            // are left as they were.
            returnTask.pickup_address?.let { pickupAddress ->
                textSellerName.text = pickupAddress.name
                // An empty first address line hides the address view instead of leaving a blank
                // line.
                if (pickupAddress.line1.isNotEmpty()) {
                    textSellerAddress.text = pickupAddress.line1
                    textSellerAddress.visibleIfNot()
                } else {
                    textSellerAddress.goneIfNot()
                }
                googleMapFragment.addMarkerAndZoom(LatLng(pickupAddress.lat, pickupAddress.lng))
                googleMapFragment.showDirectionsButton()
                googleMapFragment.enableMyLocation()
                // Opening hours are formatted by getOpeningHour from the address's opening and
                // closing hours.
                textOpeningHours.text = getOpeningHour(pickupAddress.opening_hour, pickupAddress.closing_hour)
                // With no estimated end time, the ETA shows "-".
                textEta.text = returnTask.estimated_time_end?.display24HourTime() ?: "-"
            }
            // The extension entry shows for "need_availability_confirmation", "not_available" and
            // "eligible"; any other value or null hides it.
            when (returnTask.extend_request_eligibility_status) {
                "need_availability_confirmation",
                "not_available",
                "eligible" -> {
                    labelRequestExtendReturn.visibleIfNot()
                    buttonRequestExtendReturn.visibleIfNot()
                }
                else -> {
                    labelRequestExtendReturn.goneIfNot()
                    buttonRequestExtendReturn.goneIfNot()
                }
            }
        }
    }

    private fun onStartReturn() {
        // With more than one available pending item status (for example two), the driver picks one
        // first. With zero or one, the flow goes straight to the item check step. Requires
        // taskDetails to be loaded.
        if(returnViewModel.taskDetails.value!!.available_pending_item_statuses.size > 1){
            val title = getString(R.string.return_pending_item_dialog_title)
            val message = getString(R.string.return_pending_item_dialog_message)
            val returnButtonText = getString(R.string.return_pending_item_dialog_button_return)
            val keepButtonText = getString(R.string.return_pending_item_dialog_button_keep)
            // The left button stores "return_to_seller" and the right one "kept_by_driver". Each
            // then sends it with setPendingItemStatus, whose failures come back as
            // SetPendingItemStatus error commands.
            OptionDialog.newInstance(title,message,returnButtonText, keepButtonText)
                    .setListener(leftClickListener = {
                        viewModel.onPendingItemStatusChanged("return_to_seller")
                        viewModel.setPendingItemStatus()
                    }, rightClickListener = {
                        viewModel.onPendingItemStatusChanged("kept_by_driver")
                        viewModel.setPendingItemStatus()
                    })
                    .show(childFragmentManager, OptionDialog.TAG)
        }
        else
            returnViewModel.onStepChanged(ReturnSteps.CHECK_ITEM)
    }

    /**
     * Passed to the map fragment as the directions handler; its body is empty.
     */
    private fun onDirectionClicked() {
    }
}
