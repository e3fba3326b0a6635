package com.weltanor.driver.ui.tasks.task_details.delivery.failure.skip_delivery

import android.Manifest
import android.location.Location
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.weltanor.base.data.entities.Result
import com.weltanor.base.util.Constants
import com.weltanor.base.util.EventObserver
import com.weltanor.base.util.permissions.askPermissions
import com.weltanor.common.ui.extensions.assistedViewModelLazy
import com.weltanor.common.ui.extensions.goneIfNot
import com.weltanor.common.ui.extensions.parentAssistedViewModelLazy
import com.weltanor.common.ui.extensions.setTextIfNot
import com.weltanor.common.ui.extensions.showDropDown
import com.weltanor.common.ui.extensions.snackBar
import com.weltanor.common.ui.extensions.visibleIfNot
import com.weltanor.common.ui.widgets.snack_bar.SnackBarType
import com.weltanor.common.ui.widgets.snack_bar.SnackBarUiModel
import com.weltanor.driver.R
import com.weltanor.driver.databinding.FragmentSkipDeliveryBinding
import com.weltanor.driver.ui.common.dialogs.ApiErrorDialog
import com.weltanor.driver.ui.common.fragments.location.LocationLiveData
import com.weltanor.driver.ui.tasks.task_details.delivery.failure.DeliveryFailureViewModel
import com.weltanor.image_picker.ImagePickerFragment
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject

/**
 * Failure option "skip delivery", shown by DeliveryFailureFragment in its option container. The
 * driver picks a skip reason, takes a photo of the contact with the customer and one of the
 * outlet location, confirms, and sends the skip request; the request then waits for approval and
 * the driver goes back to the task list.
 */
@AndroidEntryPoint
class SkipDeliveryFragment : Hilt_SkipDeliveryFragment() {

    companion object {
        private const val KEY_DELIVERY_ID = "key_delivery_id"
        private const val PHOTO_TIMESTAMP_PATTERN = "dd/MM/yyyy HH:mm"

        @JvmStatic
        fun newInstance(deliveryId: String) =
            SkipDeliveryFragment().apply {
                arguments = Bundle().apply {
                    putString(KEY_DELIVERY_ID, deliveryId)
                }
            }
    }

    /**
     * Throws on first access when the fragment was not created through newInstance.
     */
    internal val deliveryId: String by lazy {
        requireArguments().getString(KEY_DELIVERY_ID)!!
    }

    @Inject
    lateinit var deliveryFailureViewModelFactory: DeliveryFailureViewModel.Factory

    /**
     * Scoped to the parent DeliveryFailureFragment, which shows the error banner and navigates
     * once the skip request is sent. The parent normally has it already; the factory is only a
     * fallback.
     */
    internal val deliveryFailureViewModel: DeliveryFailureViewModel by parentAssistedViewModelLazy {
        deliveryFailureViewModelFactory.create(deliveryId)
    }

    @Inject
    lateinit var viewModelFactory: SkipDeliveryViewModel.Factory

    internal val viewModel: SkipDeliveryViewModel by assistedViewModelLazy {
        viewModelFactory.create(deliveryId)
    }

    private lateinit var customerContactImagePicker: ImagePickerFragment
    private lateinit var outletLocationImagePicker: ImagePickerFragment

    /**
     * Set once the driver's location has been asked for in the current view, so it is asked for
     * at most once per view.
     */
    private var locationLiveData: LocationLiveData? = null

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentSkipDeliveryBinding {
        return FragmentSkipDeliveryBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(binding: FragmentSkipDeliveryBinding, savedInstanceState: Bundle?) {
        // init() must run before observeViewModel(): rendering uses the lateinit image pickers.
        init()
        observeViewModel()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Its observer went with the old view, so a new view may ask again.
        locationLiveData = null
    }

    private fun init() {
        requireBinding().apply {
            dropdownSkipReasons.setOnClickListener {
                showDropDown(dropdownSkipReasons, viewModel.getReasonTagDescriptions(), viewModel::onReasonTagSelected)
            }

            checkConfirm.setOnCheckedChangeListener { _, isChecked ->
                viewModel.onConfirmationChanged(isChecked)
            }

            // Submit stays disabled until the driver confirms; rendering enables it.
            buttonSubmit.disableButton()
            buttonSubmit.bind(R.string.all_label_send, ::onSubmit)
        }

        initImagePickers()
    }

    /**
     * Each view gets new, empty pickers (replace swaps out any picker already in a container), so
     * the view model drops the photos it held for the previous view.
     */
    private fun initImagePickers() {
        viewModel.onPhotoPickersReset()

        customerContactImagePicker = ImagePickerFragment.newInstance(
            maxImages = 1,
            onImagesAdded = ::onCustomerContactPhotosChanged
        )
        outletLocationImagePicker = ImagePickerFragment.newInstance(
            maxImages = 1,
            onImagesAdded = ::onOutletLocationPhotosChanged
        )

        childFragmentManager.beginTransaction()
            .replace(R.id.fragment_container_customer_contact_photo, customerContactImagePicker)
            .replace(R.id.fragment_container_delivery_location_photo, outletLocationImagePicker)
            .commit()
    }

    private fun observeViewModel() {
        viewModel.isGettingReasonTags.observe(viewLifecycleOwner) { isGetting ->
            // While the reasons load, the form is hidden and only the progress bar shows.
            requireBinding().apply {
                if (isGetting == true) {
                    buttonSubmit.showLoader(R.string.all_label_getting_tags)
                    scrollView.goneIfNot()
                    progressBar.visibleIfNot()
                } else {
                    buttonSubmit.hideLoader()
                    scrollView.visibleIfNot()
                    progressBar.goneIfNot()
                }
            }
        }

        viewModel.isSkippingDelivery.observe(viewLifecycleOwner) { isSkipping ->
            if (isSkipping == true) {
                requireBinding().buttonSubmit.showLoader(R.string.all_label_requesting)
            } else {
                requireBinding().buttonSubmit.hideLoader()
            }
        }

        viewModel.isGettingAddress.observe(viewLifecycleOwner) { isGetting ->
            if (isGetting == true) {
                requireBinding().userAddressProgress.visibleIfNot()
            } else {
                requireBinding().userAddressProgress.goneIfNot()
            }
        }

        viewModel.currentAddress.observe(viewLifecycleOwner) { address ->
            requireBinding().deliveryPhotoAddress.setTextIfNot(address.orEmpty())
        }

        viewModel.skipDeliveryUiModel.observe(viewLifecycleOwner, ::renderSkipDeliveryUiModel)
        viewModel.navigationCommand.observe(viewLifecycleOwner, EventObserver(::navigate))
        viewModel.errorCommand.observe(viewLifecycleOwner, EventObserver(::renderErrorCommand))
    }

    private fun renderSkipDeliveryUiModel(skipDeliveryUiModel: SkipDeliveryUiModel) {
        requireBinding().apply {
            // Shows the placeholder until a reason is picked.
            dropdownSkipReasons.setTextIfNot(
                skipDeliveryUiModel.selectedReasonTag?.description
                    ?: getString(R.string.all_label_select_reason)
            )
            // Only an explicit false marks a field; null means not checked yet.
            dropdownSkipReasons.setError(skipDeliveryUiModel.isValidReasonTag == false)
            cardPhotoCustomerContact.setStrokeColor(
                getStrokeColor(skipDeliveryUiModel.isValidCustomerContactPhoto == false)
            )
            cardPhotoOutletLocation.setStrokeColor(
                getStrokeColor(skipDeliveryUiModel.isValidOutletLocationPhoto == false)
            )

            deliveryPhotoTimestamp.setTextIfNot(
                skipDeliveryUiModel.outletLocationPhotoTakenAt?.let(::formatPhotoTimestamp).orEmpty()
            )

            // setChecked only fires the listener on a change, so this cannot loop.
            if (checkConfirm.isChecked != skipDeliveryUiModel.isConfirmed) {
                checkConfirm.isChecked = skipDeliveryUiModel.isConfirmed
            }
            if (skipDeliveryUiModel.isConfirmed) {
                buttonSubmit.enableButton()
            } else {
                buttonSubmit.disableButton()
            }
        }

        // Every change clears the parent's banner, including one raised by onSubmit, which is
        // shown after this render.
        deliveryFailureViewModel.onHideErrorBanner()
    }

    private fun getStrokeColor(hasError: Boolean): Int =
        ContextCompat.getColor(requireContext(), if (hasError) R.color.pink_red else R.color.white)

    private fun formatPhotoTimestamp(takenAt: Long): String =
        SimpleDateFormat(PHOTO_TIMESTAMP_PATTERN, Locale.getDefault()).format(Date(takenAt))

    private fun navigate(navigationCommand: NavigationCommand) {
        when (navigationCommand) {
            // The parent leaves the failure flow for the task list, where the request is polled.
            NavigationCommand.SkipDeliveryRequested -> deliveryFailureViewModel.onSkipDelivery()
        }
    }

    private fun renderErrorCommand(errorCommand: ErrorCommand) {
        when (errorCommand) {
            // Loading the reasons failed: the form is replaced by the error layout, whose retry
            // loads them again.
            ErrorCommand.GetSkipDeliveryReasonTagsConnectionError,
            ErrorCommand.GetSkipDeliveryReasonTagsSystemError -> {
                showErrorLayout(
                    isConnectionError = errorCommand == ErrorCommand.GetSkipDeliveryReasonTagsConnectionError,
                    retryCallback = viewModel::getSkipDeliveryReasonTags
                )
            }
            // Sending failed: a dialog over the form keeps what was entered; retry sends again.
            ErrorCommand.SkipDeliveryConnectionError,
            ErrorCommand.SkipDeliverySystemError -> {
                ApiErrorDialog.newInstance(
                    errorCommand == ErrorCommand.SkipDeliveryConnectionError
                ) {
                    viewModel.skipDelivery()
                }.show(parentFragmentManager, ApiErrorDialog.TAG)
            }
            is ErrorCommand.DisplayError -> {
                snackBar(SnackBarUiModel(SnackBarType.ERROR_AT_BOTTOM, errorCommand.message))
            }
            ErrorCommand.Reset -> resetErrorLayout()
        }
    }

    private fun showErrorLayout(isConnectionError: Boolean, retryCallback: () -> Unit) = with(requireBinding()) {
        layoutError.layoutApiError.visibleIfNot()

        if (isConnectionError) {
            layoutError.layoutConnectionError.root.visibleIfNot()
            layoutError.layoutSystemError.root.goneIfNot()
        } else {
            layoutError.layoutConnectionError.root.goneIfNot()
            layoutError.layoutSystemError.root.visibleIfNot()
        }

        scrollView.goneIfNot()
        layoutButtons.goneIfNot()

        // Replaced on each call, so retry always re-runs the request that failed last.
        layoutError.buttonRetryLayout.setOnClickListener { retryCallback() }
    }

    private fun resetErrorLayout() = with(requireBinding()) {
        layoutError.layoutApiError.goneIfNot()
        layoutError.layoutConnectionError.root.goneIfNot()
        layoutError.layoutSystemError.root.goneIfNot()
        scrollView.visibleIfNot()
        layoutButtons.visibleIfNot()

        // An old retry must not fire again.
        layoutError.buttonRetryLayout.setOnClickListener { Constants.EMPTY_CLICK_ACTION() }
    }

    private fun onCustomerContactPhotosChanged(photos: List<String>) {
        viewModel.onCustomerContactPhotosChanged(photos)
    }

    /**
     * A new outlet location photo also asks for the driver's location, whose address is shown
     * with the photo.
     */
    private fun onOutletLocationPhotosChanged(photos: List<String>) {
        viewModel.onOutletLocationPhotosChanged(photos)

        if (viewModel.skipDeliveryUiModel.value?.outletLocationPhoto != null) {
            requestCurrentLocation()
        }
    }

    private fun requestCurrentLocation() {
        if (locationLiveData != null || view == null) return

        askPermissions(this, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION) {
            // Without the permission no address is shown; the skip request does not need it.
            onGranted { observeCurrentLocation() }
        }
    }

    private fun observeCurrentLocation() {
        // The permission answer can arrive after the view is gone.
        if (view == null || locationLiveData != null) return

        val currentLocationLiveData = LocationLiveData(requireContext(), viewLifecycleOwner.lifecycleScope)
        locationLiveData = currentLocationLiveData

        // Only the first fix is used. Empty or error results (time-out, location settings off)
        // leave the address unset.
        currentLocationLiveData.observe(viewLifecycleOwner, object : Observer<Result<Location?>> {
            override fun onChanged(result: Result<Location?>) {
                val location = result.get() ?: return
                currentLocationLiveData.removeObserver(this)
                viewModel.onCurrentLocationChanged(location.latitude, location.longitude)
            }
        })
    }

    /**
     * The request is sent only when a reason, both photos and the confirmation are present;
     * otherwise the parent shows the "fields not filled" banner and the missing inputs are
     * marked.
     */
    private fun onSubmit() {
        if (viewModel.hasValidInputs()) {
            viewModel.skipDelivery()
        } else {
            deliveryFailureViewModel.onShowErrorBanner(getString(R.string.all_label_fields_not_filled_yet))
        }
    }
}
