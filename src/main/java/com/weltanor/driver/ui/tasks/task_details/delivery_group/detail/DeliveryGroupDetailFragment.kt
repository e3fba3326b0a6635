/*
 * Shows one delivery group's store, address, contact, past photos and a map marker, and runs the
 * arrival flow for it. A parent-scoped DeliveryGroupViewModel supplies the group detail and done
 * state, and a DeliveryGroupDetailViewModel built on top of it handles arrival, errors and popups.
 * Sliding the arrival button goes through the location callbacks to onArrived. The view model then
 * answers with navigation commands (radius dialog, status and notice popups) or error commands
 * (inline error layout or retry dialogs). Popups chain on dismiss: status, then same-day delivery,
 * then duty confirmation, each only when its flag is true.
 */
package com.weltanor.driver.ui.tasks.task_details.delivery_group.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.google.android.gms.maps.model.LatLng
import com.weltanor.base.extensions.display24HourTime
import com.weltanor.base.util.CombinedLiveData
import com.weltanor.base.util.Constants
import com.weltanor.base.util.EventObserver
import com.weltanor.base.util.image_loader.ImageLoader
import com.weltanor.base.util.spannable.bold
import com.weltanor.base.util.spannable.normal
import com.weltanor.base.util.spannable.plus
import com.weltanor.base.util.spannable.spannable
import com.weltanor.common.ui.extensions.assistedViewModelLazy
import com.weltanor.common.ui.extensions.goneIfNot
import com.weltanor.common.ui.extensions.parentAssistedViewModelLazy
import com.weltanor.common.ui.extensions.snackBar
import com.weltanor.common.ui.extensions.visibleIfNot
import com.weltanor.common.ui.widgets.snack_bar.SnackBarType
import com.weltanor.common.ui.widgets.snack_bar.SnackBarUiModel
import com.weltanor.data.entities.DeliveryGroupTask
import com.weltanor.driver.R
import com.weltanor.driver.databinding.FragmentDeliveryGroupDetailBinding
import com.weltanor.driver.ui.common.dialogs.ApiErrorDialog
import com.weltanor.driver.ui.common.dialogs.InformationDialog
import com.weltanor.driver.ui.common.dialogs.PhoneDialog
import com.weltanor.driver.ui.common.dialogs.RadiusRestrictionDialog
import com.weltanor.driver.ui.common.fragments.GoogleMapFragment
import com.weltanor.driver.ui.duty_confirmation.ForceDutyConfirmationFragment
import com.weltanor.driver.ui.tasks.getWRT
import com.weltanor.driver.ui.tasks.task_details.delivery.location_feedback.LocationFeedbackFragment
import com.weltanor.driver.ui.tasks.task_details.delivery_group.DeliveryGroupSteps
import com.weltanor.driver.ui.tasks.task_details.delivery_group.DeliveryGroupViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class DeliveryGroupDetailFragment : Hilt_DeliveryGroupDetailFragment() {

    companion object {
        @JvmStatic
        fun newInstance(): DeliveryGroupDetailFragment {
            // The bundle is empty; the fragment takes all its data from the shared view models,
            // not from arguments.
            val args = Bundle()
            return DeliveryGroupDetailFragment().apply {
                arguments = args
            }
        }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentDeliveryGroupDetailBinding {
        return FragmentDeliveryGroupDetailBinding.inflate(inflater, container, false)
    }

    @Inject
    lateinit var viewModelFactory: DeliveryGroupDetailViewModel.Factory
    /**
     * Built from deliveryGroupViewModel so that both view models read the same group task, parent
     * delivery id and done state.
     */
    private val viewModel: DeliveryGroupDetailViewModel by assistedViewModelLazy {
        viewModelFactory.create(deliveryGroupViewModel)
    }

    @Inject
    lateinit var deliveryGroupViewModelFactory: DeliveryGroupViewModel.Factory
    private val deliveryGroupViewModel: DeliveryGroupViewModel by parentAssistedViewModelLazy {
        deliveryGroupViewModelFactory.create()
    }

    @Inject
    lateinit var imageLoader: ImageLoader

    /**
     * Assigned in setupGadaMapFragment; observerViewModel and renderDeliveryGroupInformation read
     * it, so they must run after that call.
     */
    private lateinit var googleMapFragment: GoogleMapFragment

    override fun onViewCreated(binding: FragmentDeliveryGroupDetailBinding, savedInstanceState: Bundle?) {
        init()
        // Must come before observerViewModel, which reads googleMapFragment.googleMap; reversing
        // the two throws UninitializedPropertyAccessException on the lateinit field.
        setupGadaMapFragment()
        observerViewModel()
    }

    private fun init() {
        val binding = requireBinding()
        // Sliding the button calls getUserLocation; the location callbacks at the end of this
        // class then drive this same button's loader and the arrival request.
        binding.buttonArrived.bind(R.string.all_slide_when_arrived, ::getUserLocation)
        binding.buttonViewTask.setOnClickListener { deliveryGroupViewModel.onStepChanged(DeliveryGroupSteps.DELIVERIES) }
    }

    private fun setupGadaMapFragment() {
        googleMapFragment = GoogleMapFragment.newInstance()
        childFragmentManager.beginTransaction()
            .replace(R.id.map_fragment_container, googleMapFragment)
            .commit()
    }

    private fun observerViewModel() {

        // The map's LiveData is combined in so that rendering, which places a marker on the map,
        // also reruns when the map emits; only the task half of the pair is used.
        CombinedLiveData.combine(
            deliveryGroupViewModel.groupTaskDetail,
            googleMapFragment.googleMap
        ) { groupTaskDetail, googleMap ->
            Pair(groupTaskDetail, googleMap)
        }.observe(viewLifecycleOwner) {
            // The cast assumes the task half is a non-null DeliveryGroupTask; a null value would
            // make it throw.
            renderDeliveryGroupInformation(it.first as DeliveryGroupTask)
        }

        viewModel.navigationCommand.observe(viewLifecycleOwner, EventObserver(::navigate))
        viewModel.errorCommand.observe(viewLifecycleOwner, EventObserver(::renderErrorCommand))

        // While loading, the progress bar replaces both the scrolling content and the button bar;
        // the false branch is also what brings the content back after an error layout hid it.
        viewModel.showProgress.observe(viewLifecycleOwner) { isShow ->
            if (isShow) {
                requireBinding().progressBar.visibleIfNot()
                requireBinding().scrollView.goneIfNot()
                requireBinding().layoutButtons.goneIfNot()
            } else {
                requireBinding().progressBar.goneIfNot()
                requireBinding().scrollView.visibleIfNot()
                requireBinding().layoutButtons.visibleIfNot()
            }
        }

        // This observer and the isGroupTaskDone observer below both toggle the same two buttons,
        // so whichever LiveData emits last decides which one is visible.
        viewModel.hideArrivalButton.observe(viewLifecycleOwner) { isHide ->
            if (isHide) {
                requireBinding().buttonArrived.goneIfNot()
                requireBinding().buttonViewTask.visibleIfNot()
            } else {
                requireBinding().buttonArrived.visibleIfNot()
                requireBinding().buttonViewTask.goneIfNot()
            }
        }

        // The loader text marks the arrival update in progress; the same slider shows a different
        // text while location is fetched.
        viewModel.isUpdatingTask.observe(viewLifecycleOwner) { isUpdating ->
            if (isUpdating) {
                requireBinding().buttonArrived.showLoader(R.string.all_label_updating_task)
            } else {
                requireBinding().buttonArrived.hideLoader()
            }
        }

        deliveryGroupViewModel.isGroupTaskDone.observe(viewLifecycleOwner) { isDone ->
            if (isDone) {
                requireBinding().buttonArrived.goneIfNot()
                requireBinding().buttonViewTask.visibleIfNot()
            } else {
                requireBinding().buttonArrived.visibleIfNot()
                requireBinding().buttonViewTask.goneIfNot()
            }
        }
    }

    private fun renderDeliveryGroupInformation(task: DeliveryGroupTask) {
        val binding = requireBinding()
        val taskAddress = task.delivery_address
        val taskContact = task.delivery_contact

        // The same-day tag is both shown and hidden here, so rerendering a task whose flag changed
        // updates the tag correctly.
        if (task.has_same_day_delivery) {
            binding.tagSameDayDelivery.visibleIfNot()
        } else {
            binding.tagSameDayDelivery.goneIfNot()
        }

        binding.textOutletName.text = task.store_name
        binding.textOutletAddress.text = taskAddress.line1
        binding.textOpeningHours.text = task.getWRT()
        // Falls back to "-" when the task has no estimated end time.
        binding.textEta.text = task.estimated_time_end?.display24HourTime() ?: "-"

        // With no contact at all the label, text and call button are all hidden; this branch never
        // shows them again, which relies on the layout's default visibility.
        if (taskContact == null) {
            binding.textContactNameNumber.goneIfNot()
            binding.labelContact.goneIfNot()
            binding.buttonCall.goneIfNot()
        } else {
            // Missing parts become "-": name null and phone "0812" renders a bold "-" followed by
            // " (0812)", and the call dialog receives the same defaulted pair.
            val taskContactName = taskContact.name ?: "-"
            val taskContactPhone = taskContact.phone ?: "-"

            val contactInfoSpannable = spannable {
                bold(taskContactName) + normal(" (${taskContact.phone ?: "-"})")
            }
            binding.textContactNameNumber.text = contactInfoSpannable

            binding.buttonCall.setOnClickListener {
                callClickListener(taskContactName, taskContactPhone)
            }
        }

        // The picture list is copied into a new ArrayList for setImages, and the divider above it
        // is hidden together with the list when there are no pictures.
        if (taskAddress.last_picture_urls.isNotEmpty()) {
            binding.horizontalDivider2.horizontalDivider.visibleIfNot()
            binding.imagesList.visibleIfNot()
            binding.imagesList.setImages(
                imageLoader,
                parentFragmentManager,
                ArrayList(taskAddress.last_picture_urls)
            )
        } else {
            binding.horizontalDivider2.horizontalDivider.goneIfNot()
            binding.imagesList.goneIfNot()
        }

        // The marker goes on the delivery address coordinates; directions and my-location are
        // enabled every time the task renders.
        val latLng = LatLng(taskAddress.lat, taskAddress.lng)
        googleMapFragment.addMarkerAndZoom(latLng)
        googleMapFragment.showDirectionsButton()
        googleMapFragment.enableMyLocation()
    }

    private fun navigate(navigationCommand: NavigationCommand) {
        when (navigationCommand) {
            is NavigationCommand.ShowRadiusRestrictionDialog -> {
                // Continuing past the radius warning does not mark arrival directly; it opens the
                // location feedback dialog, and only its update listener calls
                // updateDeliveryArrived.
                RadiusRestrictionDialog.newInstance(
                    navigationCommand.distance,
                    navigationCommand.unit,
                    "delivery"
                )
                    .setContinueListener {
                        // Show Update Location
                        showUpdateLocationDialog()
                    }
                    .show(childFragmentManager, RadiusRestrictionDialog.TAG)
            }

            is NavigationCommand.ShowContinuousDeliveryStatusPopup -> {
                // The status popup may chain into the same-day and duty popups once dismissed,
                // depending on the popup notification flags.
                showContinuousDeliveryStatusPopup(navigationCommand.status)
            }

            is NavigationCommand.ShowSameDayDeliveryPopup -> {
                showSameDayDeliveryPopup()
            }

            is NavigationCommand.ShowDriverConfirmationPopup -> {
                showDriverConfirmationPopup()
            }
        }
    }

    private fun renderErrorCommand(errorCommand: ErrorCommand) {
        when (errorCommand) {
            is ErrorCommand.GetDetailConnectionError,
            is ErrorCommand.GetDetailSystemError -> {
                // Each error pair shares one branch and tells connection from system error by
                // comparing against the connection object; detail and popup failures take over the
                // screen with a retry that reloads that data.
                showErrorLayout(errorCommand == ErrorCommand.GetDetailConnectionError) {
                    viewModel.getDeliveryGroupDetail()
                }
            }
            is ErrorCommand.GetPopupNotificationConnectionError,
            is ErrorCommand.GetPopupNotificationSystemError -> {
                showErrorLayout(errorCommand == ErrorCommand.GetPopupNotificationConnectionError) {
                    viewModel.fetchPopupNotification()
                }
            }
            is ErrorCommand.GetRadiusRestrictionConnectionError,
            is ErrorCommand.GetRadiusRestrictionSystemError -> {
                // Radius check failures show a dialog whose retry reruns onArrived, starting the
                // arrival check again with the stored location.
                ApiErrorDialog.newInstance(errorCommand == ErrorCommand.GetRadiusRestrictionConnectionError) {
                    viewModel.onArrived()
                }.show(parentFragmentManager, ApiErrorDialog.TAG)
            }
            is ErrorCommand.OnArrivedConnectionError,
            is ErrorCommand.OnArrivedSystemError -> {
                // Arrival update failures retry only updateDeliveryArrived, skipping the radius
                // check that already passed.
                ApiErrorDialog.newInstance(errorCommand == ErrorCommand.OnArrivedConnectionError) {
                    viewModel.updateDeliveryArrived()
                }.show(parentFragmentManager, ApiErrorDialog.TAG)
            }
            is ErrorCommand.DisplayError -> {
                snackBar(SnackBarUiModel(SnackBarType.ERROR_AT_BOTTOM, errorCommand.message))
            }
            else -> {
                // Any other error command clears the inline error layout and its retry action.
                resetErrorLayout()
            }
        }
    }

    /**
     * Shows the contact's name and number in a dialog that can start the call.
     */
    private fun callClickListener(contactName: String, phoneNumber: String) {
        PhoneDialog.newInstance(contactName, phoneNumber)
            .show(childFragmentManager, PhoneDialog.TAG)
    }

    private fun showUpdateLocationDialog() {
        // Precondition: the group detail and its delivery address must already be loaded, or the
        // !! lookups below throw NullPointerException.
        val parentDeliveryId = deliveryGroupViewModel.parentDeliveryId
        // Current coordinates come from the pair that onLocationSuccess stored before calling
        // onArrived.
        val latitude = viewModel.currentLocation.first.toDouble()
        val longitude = viewModel.currentLocation.second.toDouble()

        // for destination latitude and longitude
        val destinationLatitude = deliveryGroupViewModel.groupTaskDetail.value?.delivery_address?.lat!!
        val destinationLongitude = deliveryGroupViewModel.groupTaskDetail.value?.delivery_address?.lng!!

        val dialog = LocationFeedbackFragment.newInstance(
            parentDeliveryId,
            latitude,
            longitude,
            destinationLatitude,
            destinationLongitude,
            "delivery"
        )
        // A successful location feedback is what finally sends the arrival update for the group.
        dialog.setLocationUpdatedListener {
            viewModel.updateDeliveryArrived()
        }
        dialog.show(childFragmentManager, LocationFeedbackFragment.TAG)
    }

    private fun showContinuousDeliveryStatusPopup(status: String) {
        val titleRes: Int
        val messageRes: Int
        val iconRes: Int

        // Only "partially_approved" and "rejected" get their own texts and icons; any other
        // status, including an unknown one, shows the approved version.
        when (status) {
            "partially_approved" -> {
                titleRes =
                    R.string.continuous_delivery_request_status_partially_approved_title
                messageRes =
                    R.string.continuous_delivery_request_status_partially_approved_message
                iconRes = R.drawable.ic_partially_success
            }
            "rejected" -> {
                titleRes = R.string.continuous_delivery_request_status_rejected_title
                messageRes = R.string.continuous_delivery_request_status_rejected_message
                iconRes = R.drawable.ic_failed
            }
            else -> {
                titleRes = R.string.continuous_delivery_request_status_approved_title
                messageRes = R.string.continuous_delivery_request_status_approved_message
                iconRes = R.drawable.ic_success
            }
        }

        val dialog = InformationDialog.newInstance(
            getString(titleRes),
            getString(messageRes),
            getString(R.string.all_label_ok_got_it),
            iconRes
        )
            .setListener {
                // On dismiss the same-day popup takes priority; the duty popup is shown here only
                // when same-day is not flagged, since the same-day popup chains to it itself. A
                // null popupNotification shows neither.
                if (viewModel.popupNotification?.same_day_delivery_popup == true) {
                    showSameDayDeliveryPopup()
                } else if (viewModel.popupNotification?.force_driver_confirmation_popup == true) {
                    showDriverConfirmationPopup()
                }
            }

        dialog.show(childFragmentManager, InformationDialog.TAG)
    }

    private fun showSameDayDeliveryPopup() {
        val dialog = InformationDialog.newInstance(
            getString(R.string.popup_notification_same_day_delivery_information_title),
            getString(R.string.popup_notification_same_day_delivery_information_description),
            getString(R.string.all_label_ok)
        )
            .setListener {
                // Continues the chain: the duty confirmation follows only when the popup
                // notification asks for it.
                if (viewModel.popupNotification?.force_driver_confirmation_popup == true) {
                    showDriverConfirmationPopup()
                }
            }

        dialog.show(childFragmentManager, InformationDialog.TAG)
    }

    private fun showDriverConfirmationPopup() {
        val dialog = InformationDialog.newInstance(
            getString(R.string.duty_confirmation_dialog_title),
            getString(R.string.duty_confirmation_dialog_message),
            getString(R.string.all_label_ok)
        )
            .setListener {
                // Acknowledging the notice opens the duty confirmation screen, so it can only
                // appear after the driver taps OK.
                ForceDutyConfirmationFragment.newInstance()
                    .show(childFragmentManager, ForceDutyConfirmationFragment.TAG)
            }

        dialog.show(childFragmentManager, InformationDialog.TAG)
    }

    /**
     * Exactly one of the connection and system panels is visible afterwards, and the content and
     * buttons are hidden; they return through the showProgress observer when the retry starts
     * loading.
     */
    private fun showErrorLayout(isConnectionError: Boolean, retryCallback: () -> Unit) {
        requireBinding().layoutError.layoutApiError.visibleIfNot()
        if (isConnectionError) {
            requireBinding().layoutError.layoutConnectionError.root.visibleIfNot()
            requireBinding().layoutError.layoutSystemError.root.goneIfNot()
        } else {
            requireBinding().layoutError.layoutSystemError.root.visibleIfNot()
            requireBinding().layoutError.layoutConnectionError.root.goneIfNot()
        }

        requireBinding().scrollView.goneIfNot()
        requireBinding().layoutButtons.goneIfNot()

        // Replaces any earlier retry action, so the button always reruns the call that failed
        // last.
        requireBinding().layoutError.buttonRetryLayout.setOnClickListener { retryCallback() }
    }

    private fun resetErrorLayout() {
        requireBinding().layoutError.layoutApiError.goneIfNot()
        requireBinding().layoutError.layoutConnectionError.root.goneIfNot()
        requireBinding().layoutError.layoutSystemError.root.goneIfNot()

        // The retry listener is replaced with an empty action so a hidden layout cannot rerun an
        // old request.
        val emptyClickAction = Constants.EMPTY_CLICK_ACTION
        requireBinding().layoutError.buttonRetryLayout.setOnClickListener {
            emptyClickAction()
        }
    }

    override fun onStartGettingLocation() {
        // Switches the slider into its loading state while the location fix is awaited.
        requireBinding().buttonArrived.showLoader(R.string.all_label_getting_location)
    }

    override fun onLocationSuccess(currentLatitude: Double, currentLongitude: Double) {
        requireBinding().buttonArrived.hideLoader()
        // The location is stored before onArrived so that currentLocation holds this fix when the
        // radius dialog later opens the location feedback.
        viewModel.onCurrentLocationChanged(Pair(currentLatitude, currentLongitude))
        viewModel.onArrived()
    }

    override fun onLocationError() {
        // Only the loader is cleared; no arrival request is sent without a location.
        requireBinding().buttonArrived.hideLoader()
    }
}
