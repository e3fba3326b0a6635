/*
 * Shows one delivery task to the driver and drives its on-site steps: arriving, then marking the
 * delivery received or failed. onViewCreated wires the views, puts a GoogleMapFragment in a child
 * container and then observes two ViewModels: the shared DeliveryViewModel, which holds the task
 * details and the done flag, and DeliveryDetailViewModel, which is built from it and emits
 * progress flags, one-shot navigation commands and error commands. The task is drawn once both the
 * details and the map are present. Arrival runs from the slide button through the location
 * callbacks into onArrived, and may detour through a radius dialog and location feedback before
 * updateDeliveryArrived is called.
 */
package com.weltanor.driver.ui.tasks.task_details.delivery.detail

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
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
import com.weltanor.common.ui.divider_item_decoration.DividerItemDecoration
import com.weltanor.common.ui.extensions.assistedViewModelLazy
import com.weltanor.common.ui.extensions.goneIfNot
import com.weltanor.common.ui.extensions.disableWithAlphaIfNot
import com.weltanor.common.ui.extensions.enableWithAlphaIfNot
import com.weltanor.common.ui.extensions.hideProgressDialog
import com.weltanor.common.ui.extensions.parentAssistedViewModelLazy
import com.weltanor.common.ui.extensions.showProgressDialog
import com.weltanor.common.ui.extensions.snackBar
import com.weltanor.common.ui.extensions.visibleIfNot
import com.weltanor.common.ui.widgets.snack_bar.SnackBarType
import com.weltanor.common.ui.widgets.snack_bar.SnackBarUiModel
import com.weltanor.data.entities.tasks.DeliveryTask
import com.weltanor.driver.R
import com.weltanor.driver.databinding.FragmentDeliveryDetailBinding
import com.weltanor.driver.ui.common.dialogs.ApiErrorDialog
import com.weltanor.driver.ui.common.dialogs.InformationDialog
import com.weltanor.driver.ui.common.dialogs.RadiusRestrictionDialog
import com.weltanor.driver.ui.common.fragments.GoogleMapFragment
import com.weltanor.driver.ui.duty_confirmation.ForceDutyConfirmationFragment
import com.weltanor.driver.ui.tasks.getWRT
import com.weltanor.driver.ui.tasks.task_details.delivery.DeliverySteps
import com.weltanor.driver.ui.tasks.task_details.delivery.DeliveryViewModel
import com.weltanor.driver.ui.tasks.task_details.delivery.location_feedback.LocationFeedbackFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class DeliveryDetailFragment : Hilt_DeliveryDetailFragment() {
    companion object {
        /**
         * Sent to deliveryViewModel.updateScreenName on every onResume, so the name is set again
         * each time the screen comes back to the front.
         */
        private const val screenEventName = "Pengiriman Customer"
        private const val screenEventNameFormatted = "Pengiriman Customer - %s"

        @JvmStatic
        fun newInstance() = DeliveryDetailFragment().apply {
            arguments = Bundle()
        }
    }

    @Inject
    lateinit var viewModelFactory: DeliveryDetailViewModel.Factory
    @Inject
    lateinit var deliveryViewModelFactory: DeliveryViewModel.Factory

    /**
     * deliveryViewModel has to exist before viewModel, because viewModel's factory takes it as
     * input; the first read of viewModel resolves deliveryViewModel.
     */
    private val deliveryViewModel by parentAssistedViewModelLazy<DeliveryViewModel> { deliveryViewModelFactory.create() }
    private val viewModel by assistedViewModelLazy<DeliveryDetailViewModel> { viewModelFactory.create(deliveryViewModel) }

    @Inject
    lateinit var imageLoader: ImageLoader

    /**
     * Created in init with an empty list and filled later by renderDeliveryInformation, so init
     * must run before any task is rendered.
     */
    private lateinit var relatedDeliveriesAdapter: RelatedDeliveriesAdapter
    /**
     * Assigned in setupGadaMapFragment; observeViewModel reads its googleMap LiveData, which is
     * why onViewCreated calls setup before observe.
     */
    private lateinit var googleMapFragment: GoogleMapFragment
    /**
     * Starts collapsed; each tap on the related deliveries title flips it and sets the list
     * visibility and arrow icon to match.
     */
    var isLayoutRelatedDeliveriesExpanded = false

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = FragmentDeliveryDetailBinding.inflate(inflater, container, false)

    /**
     * The order matters: init creates the adapter, setupGadaMapFragment assigns googleMapFragment,
     * and only then can observeViewModel use both without touching an uninitialised lateinit.
     */
    override fun onViewCreated(binding: FragmentDeliveryDetailBinding, savedInstanceState: Bundle?) {
        init()
        setupGadaMapFragment()
        observeViewModel()
    }

    override fun onResume() {
        super.onResume()
        deliveryViewModel.updateScreenName(screenEventName)
    }

    private fun init() = with(requireBinding()) {
        relatedDeliveriesAdapter = RelatedDeliveriesAdapter(arrayListOf())

        listRelatedDeliveries.also {
            it.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            it.addItemDecoration(
                DividerItemDecoration(
                    requireContext(),
                    R.drawable.line_gray_light_1dp
                )
            )
            it.adapter = relatedDeliveriesAdapter
        }

        // Sliding the button fetches the current location; arrival is reported once it is known
        buttonArrived.bind(
            R.string.all_slide_when_arrived
        ) { getUserLocation() }

        // Both outcome buttons stay gone until hideArrivalButton emits true; their retries in
        // renderErrorCommand call the same ViewModel methods again.
        buttonDeliveryReceived.setOnClickListener {
            viewModel.onDeliveryReceived()
        }

        buttonDeliveryFailed.setOnClickListener {
            viewModel.onDeliveryFailed()
        }

        // Only made visible once isTaskDone is true; it switches the shared step to CHECK_ITEMS
        // rather than opening a new screen.
        buttonViewTask.setOnClickListener {
            deliveryViewModel.onStepChanged(DeliverySteps.CHECK_ITEMS)
        }

        layoutTitleRelatedDeliveries.setOnClickListener {
            isLayoutRelatedDeliveriesExpanded = !isLayoutRelatedDeliveriesExpanded
            if (isLayoutRelatedDeliveriesExpanded) {
                listRelatedDeliveries.visibleIfNot()
                iconArrow.setImageDrawable(
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.ic_arrow_up
                    )
                )
            } else {
                listRelatedDeliveries.goneIfNot()
                iconArrow.setImageDrawable(
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.ic_arrow_down
                    )
                )
            }
        }
    }

    private fun setupGadaMapFragment() {
        // onDirectionClicked is handed to the map fragment as its directions callback.
        googleMapFragment = GoogleMapFragment.newInstance(::onDirectionClicked)
        childFragmentManager.beginTransaction()
            .replace(R.id.map_fragment_container, googleMapFragment)
            .commit()
    }

    private fun observeViewModel() = with(viewModel) {
        // Render the task only once both the task details and the map are available
        val combinedLiveData = CombinedLiveData.combine(
            deliveryViewModel.taskDetails,
            googleMapFragment.googleMap
        ) { taskDetails, googleMap -> Pair(taskDetails, googleMap) }
        // renderDeliveryInformation runs on each emission of the combined data, so a later change
        // to the task details redraws the whole card with the map already there.
        combinedLiveData.observe(viewLifecycleOwner) {
            renderDeliveryInformation(it!!.first!!)
        }

        // EventObserver delivers each command once, so a dialog is not shown again when the view
        // is recreated and the observer re-attaches.
        navigationCommand.observe(viewLifecycleOwner, EventObserver {
            when (it) {
                is NavigationCommand.ShowRadiusRestrictionDialog -> {
                    // Continuing from the radius dialog opens the location feedback sheet, whose
                    // update listener then reports arrival.
                    RadiusRestrictionDialog.newInstance(it.distance, it.unit, "delivery")
                        .setContinueListener(::showUpdateLocationDialog)
                        .show(childFragmentManager, RadiusRestrictionDialog.TAG)
                }
                is NavigationCommand.ShowContinuousDeliveryStatusPopup -> {
                    showContinuousDeliveryStatusPopup(it.status)
                }
                is NavigationCommand.ShowSameDayDeliveryPopup -> {
                    showSameDayDeliveryPopup()
                }
                is NavigationCommand.ShowDriverConfirmationPopup -> {
                    showDriverConfirmationPopup()
                }
            }
        })

        // true swaps the loading info and buttons for the spinner; false brings them back, which
        // is also what restores them after an error layout has hidden them.
        showProgress.observe(viewLifecycleOwner) {
            if (it) {
                requireBinding().progressBar.visibleIfNot()
                requireBinding().layoutLoadingInfo.goneIfNot()
                requireBinding().layoutButtons.goneIfNot()
            } else {
                requireBinding().progressBar.goneIfNot()
                requireBinding().layoutLoadingInfo.visibleIfNot()
                requireBinding().layoutButtons.visibleIfNot()
            }
        }

        // A blocking progress dialog, separate from the inline spinner, shown while the received
        // or failed update is in flight.
        showIsDeliveryReceivedOrNotProgress.observe(viewLifecycleOwner) {
            if (it) {
                showProgressDialog(getString(R.string.all_label_updating_task))
            } else {
                hideProgressDialog()
            }
        }

        // true means the driver has already arrived: the slide button is replaced by the received
        // and failed buttons, and the items banner on the shared ViewModel is updated.
        hideArrivalButton.observe(viewLifecycleOwner) {
            if (it) {
                requireBinding().buttonArrived.goneIfNot()
                requireBinding().buttonDeliveryReceived.visibleIfNot()
                requireBinding().buttonDeliveryFailed.visibleIfNot()
                deliveryViewModel.setAllItemsUnavailableBanner()
            } else {
                requireBinding().buttonArrived.visibleIfNot()
                requireBinding().buttonDeliveryReceived.goneIfNot()
                requireBinding().buttonDeliveryFailed.goneIfNot()
            }
        }

        // Reuses the slide button's own loader, labelled as updating the task, while the arrival
        // update runs.
        isUpdatingTask.observe(viewLifecycleOwner) {
            if (it) {
                requireBinding().buttonArrived.showLoader(R.string.all_label_updating_task)
            } else {
                requireBinding().buttonArrived.hideLoader()
            }
        }

        errorCommand.observe(viewLifecycleOwner, EventObserver(::renderErrorCommand))

        // Only true has an effect: the three action buttons are hidden and the view task button is
        // shown; false leaves the buttons as hideArrivalButton last set them.
        deliveryViewModel.isTaskDone.observe(viewLifecycleOwner) {
            if(it) {
                requireBinding().buttonViewTask.visibleIfNot()
                requireBinding().buttonArrived.goneIfNot()
                requireBinding().buttonDeliveryReceived.goneIfNot()
                requireBinding().buttonDeliveryFailed.goneIfNot()
            }
        }
    }

    /**
     * Any status outside the three listed keeps the approved icon, title and message, since the
     * variables start with those values.
     */
    private fun showContinuousDeliveryStatusPopup(status: String) {
        var iconResId = R.drawable.ic_success
        var titleResId = R.string.continuous_delivery_request_status_approved_title
        var messageResId = R.string.continuous_delivery_request_status_approved_message

        // Example: "partially_approved" gives ic_partially_success with the partially approved
        // title and message; "rejected" gives ic_failed.
        when (status) {
            "approved" -> {
                iconResId = R.drawable.ic_success
                titleResId = R.string.continuous_delivery_request_status_approved_title
                messageResId = R.string.continuous_delivery_request_status_approved_message
            }
            "partially_approved" -> {
                iconResId = R.drawable.ic_partially_success
                titleResId = R.string.continuous_delivery_request_status_partially_approved_title
                messageResId = R.string.continuous_delivery_request_status_partially_approved_message
            }
            "rejected" -> {
                iconResId = R.drawable.ic_failed
                titleResId = R.string.continuous_delivery_request_status_rejected_title
                messageResId = R.string.continuous_delivery_request_status_rejected_message
            }
        }

        InformationDialog.newInstance(
            getString(titleResId),
            getString(messageResId),
            getString(R.string.all_label_ok_got_it),
            iconResId
        )
            .setListener {
                // Dismissing this dialog chains to the next popup: same-day first if flagged,
                // otherwise driver confirmation if flagged, otherwise nothing.
                when {
                    viewModel.popupNotification?.same_day_delivery_popup == true -> {
                        showSameDayDeliveryPopup()
                    }
                    viewModel.popupNotification?.force_driver_confirmation_popup == true -> {
                        showDriverConfirmationPopup()
                    }
                }
            }
            .show(childFragmentManager, InformationDialog.TAG)
    }

    /**
     * If both flags are set, the driver sees status, then same-day, then driver confirmation, each
     * one after the previous is dismissed.
     */
    private fun showSameDayDeliveryPopup() {
        InformationDialog.newInstance(
            getString(R.string.popup_notification_same_day_delivery_information_title),
            getString(R.string.popup_notification_same_day_delivery_information_description),
            getString(R.string.all_label_ok)
        )
            .setListener {
                if (viewModel.popupNotification?.force_driver_confirmation_popup == true) {
                    showDriverConfirmationPopup()
                }
            }
            .show(childFragmentManager, InformationDialog.TAG)
    }

    /**
     * Once this dialog is dismissed, the ForceDutyConfirmationFragment sheet is shown in the same
     * child fragment manager.
     */
    private fun showDriverConfirmationPopup() {
        InformationDialog.newInstance(
            getString(R.string.duty_confirmation_dialog_title),
            getString(R.string.duty_confirmation_dialog_message),
            getString(R.string.all_label_ok)
        )
            .setListener {
                ForceDutyConfirmationFragment.newInstance()
                    .show(childFragmentManager, ForceDutyConfirmationFragment.TAG)
            }
            .show(childFragmentManager, InformationDialog.TAG)
    }

    /**
     * Override of a location callback; it shows a getting location loader on the slide button
     * until success or error hides it.
     */
    override fun onStartGettingLocation() {
        requireBinding().buttonArrived.showLoader(R.string.all_label_getting_location)
    }

    /**
     * The location is stored in the ViewModel before onArrived is called, so the arrival step
     * works with these coordinates.
     */
    override fun onLocationSuccess(lat: Double, lng: Double) {
        requireBinding().buttonArrived.hideLoader()
        viewModel.onCurrentLocationChanged(Pair(lat, lng))
        viewModel.onArrived()
    }

    /**
     * On failure only the loader is removed; nothing is reported and the driver can slide again.
     */
    override fun onLocationError() {
        requireBinding().buttonArrived.hideLoader()
    }

    private fun onDirectionClicked() {

    }

    /**
     * Each error kind is paired with a retry of the call that failed; the connection or system
     * flag is true only when the command equals the connection variant.
     */
    private fun renderErrorCommand(it: ErrorCommand) {
        when (it) {
            is ErrorCommand.GetDetailsSystemError, is ErrorCommand.GetDetailsConnectionError -> {
                // Failing to load details cannot be shown in a dialog over missing data, so the
                // inline error layout replaces the loading info and buttons.
                showErrorLayout(it == ErrorCommand.GetDetailsConnectionError) {
                    viewModel.getDeliveryTaskDetails()
                }
            }
            is ErrorCommand.StartTaskConnectionError, is ErrorCommand.StartTaskSystemError -> {
                // The action errors use an ApiErrorDialog shown in parentFragmentManager, with the
                // screen itself left in place.
                ApiErrorDialog.newInstance(
                    it == ErrorCommand.StartTaskConnectionError,
                    onRetry = {
                        viewModel.startTask()
                    }
                ).show(parentFragmentManager, ApiErrorDialog.TAG)
            }
            is ErrorCommand.OnArriveConnectionError, is ErrorCommand.OnArriveSystemError -> {
                ApiErrorDialog.newInstance(
                    it == ErrorCommand.OnArriveConnectionError,
                    onRetry = {
                        viewModel.updateDeliveryArrived()
                    }
                ).show(parentFragmentManager, ApiErrorDialog.TAG)
            }
            is ErrorCommand.OnDeliveryReceivedConnectionError, is ErrorCommand.OnDeliveryReceivedSystemError -> {
                ApiErrorDialog.newInstance(
                    it == ErrorCommand.OnDeliveryReceivedConnectionError,
                    onRetry = {
                        viewModel.onDeliveryReceived()
                    }
                ).show(parentFragmentManager, ApiErrorDialog.TAG)
            }
            is ErrorCommand.OnDeliveryFailedConnectionError, is ErrorCommand.OnDeliveryFailedSystemError -> {
                ApiErrorDialog.newInstance(
                    it == ErrorCommand.OnDeliveryFailedConnectionError,
                    onRetry = {
                        viewModel.onDeliveryFailed()
                    }
                ).show(parentFragmentManager, ApiErrorDialog.TAG)
            }
            is ErrorCommand.GetRadiusRestrictionConnectionError, is ErrorCommand.GetRadiusRestrictionSystemError -> {
                // Retrying the radius check calls onArrived again, with the location that
                // onLocationSuccess already stored.
                ApiErrorDialog.newInstance(
                    it == ErrorCommand.GetRadiusRestrictionConnectionError,
                    onRetry = {
                        viewModel.onArrived()
                    }
                ).show(parentFragmentManager, ApiErrorDialog.TAG)
            }
            is ErrorCommand.GetPopupNotificationConnectionError, is ErrorCommand.GetPopupNotificationSystemError -> {
                showErrorLayout(it == ErrorCommand.GetPopupNotificationConnectionError) {
                    viewModel.getPopupNotification()
                }
            }
            is ErrorCommand.DisplayError -> {
                // A DisplayError carries its own message and is shown as a bottom snackbar with no
                // retry; any other command falls to resetErrorLayout.
                snackBar(
                    SnackBarUiModel(
                        type = SnackBarType.ERROR_AT_BOTTOM,
                        message = it.message
                    )
                )
            }
            else -> resetErrorLayout()
        }
    }

    /**
     * The outlet address shows only line1, and the ETA shows "-" when estimated_time_end is null.
     */
    private fun renderDeliveryInformation(deliveryTask: DeliveryTask) = with(requireBinding()) {
        val deliveryAddress = deliveryTask.delivery_address

        val deliveryContact = deliveryTask.delivery_contact
        textSellerName.text =
            getString(R.string.delivery_detail_label_seller_name, deliveryTask.seller_name)
        textOutletName.text = deliveryTask.store_name
        textOutletAddress.text = deliveryAddress.line1
        textOpeningHours.text = deliveryTask.getWRT()
        textEta.text = deliveryTask.estimated_time_end?.display24HourTime() ?: "-"

        // With no contact, the contact label, text and call button are hidden.
        if (deliveryContact != null) {
            textContactNameNumber.text = spannable {
                bold(deliveryContact.name.orEmpty()) + normal(" - ${deliveryContact.phone}")
            }
            // ACTION_DIAL opens the dialer with the number filled in and does not place the call,
            // so no call permission is involved.
            buttonCall.setOnClickListener {
                startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:${deliveryContact.phone}")))
            }
        } else {
            textContactNameNumber.goneIfNot()
            labelContact.goneIfNot()
            buttonCall.goneIfNot()
        }

        // The photo strip and its divider appear together only when the address has at least one
        // last picture URL.
        if (deliveryAddress.last_picture_urls.isNotEmpty()) {
            horizontalDivider2.horizontalDivider.visibleIfNot()
            imagesList.visibleIfNot()
            imagesList.setImages(
                imageLoader,
                parentFragmentManager,
                ArrayList(deliveryAddress.last_picture_urls)
            )
        } else {
            horizontalDivider2.horizontalDivider.goneIfNot()
            imagesList.goneIfNot()
        }

        // A non-null check_in_lat restores the earlier check-in as the current location;
        // check_in_lng must be non-null whenever check_in_lat is, because of the !! on it.
        deliveryTask.check_in_lat?.let {
            viewModel.onCurrentLocationChanged(
                Pair(deliveryTask.check_in_lat!!, deliveryTask.check_in_lng!!)
            )
        }

        // The marker goes on the delivery address, not on the driver's position.
        googleMapFragment.addMarkerAndZoom(
            LatLng(
                deliveryAddress.lat,
                deliveryAddress.lng
            )
        )
        googleMapFragment.showDirectionsButton()
        googleMapFragment.enableMyLocation()

        // When is_item_available is false, the received button is disabled and dimmed, so only
        // failed can be chosen.
        if (deliveryTask.is_item_available) {
            buttonDeliveryReceived.enableWithAlphaIfNot()
        } else {
            buttonDeliveryReceived.disableWithAlphaIfNot()
        }

        // Example: split_total 3 shows the related deliveries section with the related_deliveries
        // list, while split_total 1 or 0 hides it.
        if (deliveryTask.split_total > 1) {
            relatedDeliveriesAdapter.submitList(deliveryTask.related_deliveries)
            layoutRelatedDeliveries.visibleIfNot()
        } else {
            layoutRelatedDeliveries.goneIfNot()
        }

        // The tag is shown only for the exact value "same_day".
        if (deliveryTask.delivery_service_type == "same_day") {
            tagSameDayDelivery.visibleIfNot()
        } else {
            tagSameDayDelivery.goneIfNot()
        }
    }

    /**
     * Expects taskDetails to hold a DeliveryTask with a delivery address; the store coordinates
     * are read from it with !!, and the driver coordinates come from the location stored last in
     * the ViewModel.
     */
    private fun showUpdateLocationDialog() {
        LocationFeedbackFragment.newInstance(
            taskId = deliveryViewModel.deliveryId,
            driverLatitude = viewModel.currentLocation.first,
            driverLongitude = viewModel.currentLocation.second,
            storeLatitude = (deliveryViewModel.taskDetails.value as DeliveryTask?)?.delivery_address?.lat!!,
            storeLongitude = (deliveryViewModel.taskDetails.value as DeliveryTask?)?.delivery_address?.lng!!,
            taskType = "delivery"
        )
            .setLocationUpdatedListener {
                // A location update from the feedback sheet goes straight to
                // updateDeliveryArrived.
                viewModel.updateDeliveryArrived()
            }
            .show(childFragmentManager, LocationFeedbackFragment.TAG)
    }

    /**
     * Exactly one of the connection and system panels is visible at a time, and the loading info
     * and buttons are hidden beneath the error.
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
        requireBinding().layoutLoadingInfo.goneIfNot()
        requireBinding().layoutButtons.goneIfNot()
        // The retry listener is set again on every call, so the button always retries the most
        // recent failure.
        requireBinding().layoutError.buttonRetryLayout.setOnClickListener { retryCallback() }
    }

    /**
     * layoutLoadingInfo and layoutButtons are not restored here; the showProgress observer makes
     * them visible again.
     */
    private fun resetErrorLayout() {
        requireBinding().layoutError.layoutApiError.goneIfNot()
        requireBinding().layoutError.layoutConnectionError.root.goneIfNot()
        requireBinding().layoutError.layoutSystemError.root.goneIfNot()
        // The retry button gets a no-op action, so a tap after a reset no longer runs the previous
        // failure's retry.
        val emptyClickAction = Constants.EMPTY_CLICK_ACTION
        requireBinding().layoutError.buttonRetryLayout.setOnClickListener { emptyClickAction() }
    }
}
