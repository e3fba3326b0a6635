/*
 * Drives the screen where a driver whose check-in failed asks for a manual check-in by picking a
 * reason tag and attaching one store photo and one fleet photo. The arguments bundle built by
 * createBundle supplies the driver name, failure code and location, which are read lazily. init
 * embeds two image pickers and wires the dropdown and slide button. observeViewModel turns the
 * view model's LiveData into UI states. Picked images go to the view model through callbacks, and
 * requestAttendance tracks, validates and then submits. Errors arrive through EventObserver and
 * either replace the form with an error layout, open a retry dialog, flag a picker or show a
 * snackbar.
 */
package com.weltanor.driver.ui.attendance.request_check_in

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.weltanor.base.util.Constants
import com.weltanor.base.util.EventObserver
import com.weltanor.common.ui.extensions.goneIfNot
import com.weltanor.common.ui.extensions.showDropDown
import com.weltanor.common.ui.extensions.snackBar
import com.weltanor.common.ui.extensions.visibleIfNot
import com.weltanor.common.ui.widgets.snack_bar.SnackBarType
import com.weltanor.common.ui.widgets.snack_bar.SnackBarUiModel
import com.weltanor.driver.R
import com.weltanor.driver.databinding.FragmentRequestCheckInBinding
import com.weltanor.driver.ui.common.dialogs.ApiErrorDialog
import com.weltanor.driver.ui.common.dialogs.InformationDialog
import com.weltanor.image_picker.ImagePickerFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RequestCheckInFragment :
        Hilt_RequestCheckInFragment() {

    companion object {

        /**
         * The keys are private, so callers must build the arguments here. Null location values are
         * stored as null, and the lazy properties below read them back as an empty string.
         */
        fun createBundle(
            driverName: String,
            failedReason: String,
            checkInLocationName: String?,
            checkInLocationAddress: String?
        ): Bundle = Bundle().apply {
            putString(KEY_DRIVER_NAME, driverName)
            putString(KEY_FAILED_REASON, failedReason)
            putString(KEY_CHECK_IN_LOCATION_NAME, checkInLocationName)
            putString(KEY_CHECK_IN_LOCATION_ADDRESS, checkInLocationAddress)
        }

        private const val KEY_DRIVER_NAME = "key_driver_name"
        private const val KEY_FAILED_REASON = "key_failed_reason"
        private const val KEY_CHECK_IN_LOCATION_NAME = "key_check_in_location_name"
        private const val KEY_CHECK_IN_LOCATION_ADDRESS = "key_check_in_location_address"

        var TAG: String = RequestCheckInFragment::class.java.name
    }

    val viewModel by viewModels<RequestCheckInViewModel>()

    /**
     * Each property reads the arguments on first access. A missing bundle or key yields an empty
     * string rather than null.
     */
    private val driverName by lazy { arguments?.getString(KEY_DRIVER_NAME) ?: "" }

    private val failedReason by lazy { arguments?.getString(KEY_FAILED_REASON) ?: "" }

    private val checkInLocationName by lazy { arguments?.getString(KEY_CHECK_IN_LOCATION_NAME) ?: "" }
    private val checkInLocationAddress by lazy { arguments?.getString(KEY_CHECK_IN_LOCATION_ADDRESS) ?: "" }

    /**
     * Both pickers are assigned only in init. The image callbacks and the error handlers that use
     * them must not run before init, or lateinit access throws.
     */
    private lateinit var attendanceStoreImagePickerFragment: ImagePickerFragment

    private lateinit var attendanceFleetImagePickerFragment: ImagePickerFragment

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentRequestCheckInBinding =
            FragmentRequestCheckInBinding.inflate(inflater, container, false)

    /**
     * init runs before observeViewModel, so the picker fields are set before any error event
     * handler can touch them.
     */
    override fun onViewCreated(binding: FragmentRequestCheckInBinding, savedInstanceState: Bundle?) {
        init()
        observeViewModel()
    }

    private fun init() = requireBinding().run {
        // With maxImages = 1, each picker holds a single photo. Its callback is a method reference
        // that forwards the list to the view model.
        attendanceStoreImagePickerFragment = ImagePickerFragment
            .newInstance(
                maxImages = 1,
                onImagesAdded = this@RequestCheckInFragment::onAttendanceStoreImageAdded
            )

        // replace removes whatever fragment is already in the container before adding this picker,
        // so the container ends up holding only this picker.
        childFragmentManager
            .beginTransaction()
            .replace(
                R.id.fragment_container_store_photo,
                attendanceStoreImagePickerFragment
            )
            .commit()

        attendanceFleetImagePickerFragment = ImagePickerFragment
            .newInstance(
                maxImages = 1,
                onImagesAdded = this@RequestCheckInFragment::onAttendanceFleetImageAdded
            )

        childFragmentManager
            .beginTransaction()
            .replace(
                R.id.fragment_container_fleet_photo,
                attendanceFleetImagePickerFragment
            )
            .commit()

        textName.setText(driverName)
        // Only the codes "late" and "not_in_range" map to localized text. Any other value is shown
        // as-is, including an empty string when the argument is missing.
        textFailedReason.setText(
            when (failedReason) {
                "late"
                    -> getString(R.string.attendance_label_check_in_failed_reason_late)
                "not_in_range"
                    -> getString(R.string.attendance_label_check_in_failed_reason_not_in_range)
                else
                    -> failedReason
            }
        )
        dropdownReason.run {
            setOnClickListener {
                // The options are read from the view model on every click. The chosen tag goes to
                // onReasonTagSelection, and the selectedReason observer then writes its
                // description into the field.
                this@RequestCheckInFragment.showDropDown(
                    anchor = this@run,
                    options = viewModel.getReasonTagsOptions(),
                    optionSelectedAction = viewModel::onReasonTagSelection
                )
            }
        }
        buttonRequestCheckIn.bind(R.string.attendance_label_slide_to_request_check_in) {
            requestAttendance()
        }
    }

    private fun observeViewModel() = viewModel.run {
        selectedReason.observe(viewLifecycleOwner) { tag ->
            requireBinding().dropdownReason.setText(tag.description)
        }
        // The response value is not used, so any emission shows the pending-approval dialog.
        // Confirming it pops back to fragment_last_mile_tasks, and false keeps that destination on
        // the stack.
        attendanceCheckIn.observe(viewLifecycleOwner) { response ->
            InformationDialog.newInstance(
                title = getString(R.string.attendance_waiting_for_approval_title),
                description = getString(R.string.attendance_waiting_for_approval_message),
                confirmButtonText = getString(R.string.all_label_ok_got_it),
                imageResource = R.drawable.ic_pending
            )
                .setListener {
                    findNavController().popBackStack(
                        R.id.fragment_last_mile_tasks,
                        false
                    )
                }
                .show(childFragmentManager, InformationDialog.TAG)
        }
        // A missing reason outlines the dropdown in red, and clearing the error restores the
        // normal input background.
        reasonRequiredError.observe(viewLifecycleOwner) { isError ->
            if (isError) {
                requireBinding().dropdownReason.setBackgroundResource(R.drawable.bg_red_outline)
            } else {
                requireBinding().dropdownReason.setBackgroundResource(R.drawable.bg_input)
            }
        }
        // While reason tags load, only the progress bar is shown and the form and buttons are
        // hidden.
        isGettingReasonTags.observe(viewLifecycleOwner) { isGetting ->
            requireBinding().run {
                if (isGetting) {
                    progressBar.visibleIfNot()
                    scrollView.goneIfNot()
                    layoutButtons.goneIfNot()
                } else {
                    progressBar.goneIfNot()
                    scrollView.visibleIfNot()
                    layoutButtons.visibleIfNot()
                }
            }
        }
        showProgress.observe(viewLifecycleOwner) { isUpdating ->
            if (isUpdating) {
                requireBinding().buttonRequestCheckIn
                    .showLoader(R.string.all_label_updating_attendance_detail)
            } else {
                requireBinding().buttonRequestCheckIn
                    .hideLoader()
            }
        }
        // Errors from loading tags take over the whole screen, while errors from submitting keep
        // the form and offer a dialog. Validation errors mark the specific input.
        errorCommand.observe(viewLifecycleOwner, EventObserver { errorCommand ->
            when (errorCommand) {
                is ErrorCommand.GetReasonTagsConnectionError,
                is ErrorCommand.GetReasonTagsSystemError -> {
                    // Retry here fetches the reason tags again, not the check-in request.
                    showErrorLayout(
                        isConnectionError = errorCommand is ErrorCommand.GetReasonTagsConnectionError,
                        retryCallback = {
                            getDriverAttendanceRequestReasonTags()
                        }
                    )
                }
                is ErrorCommand.RequestAttendanceConnectionError,
                is ErrorCommand.RequestAttendanceSystemError -> {
                    // Retry goes back through requestAttendance, so it is tracked and validated
                    // again. This dialog is shown on parentFragmentManager, while the success
                    // dialog uses childFragmentManager.
                    ApiErrorDialog.newInstance(
                        isConnectionError = errorCommand is ErrorCommand.RequestAttendanceConnectionError,
                        onRetry = {
                            this@RequestCheckInFragment.requestAttendance()
                        }
                    )
                    .show(parentFragmentManager, ApiErrorDialog.TAG)
                }
                is ErrorCommand.NoAttendanceStoreImage -> {
                    attendanceStoreImagePickerFragment.showError()
                }
                is ErrorCommand.NoAttendanceFleetImage -> {
                    attendanceFleetImagePickerFragment.showError()
                }
                is ErrorCommand.DisplayError -> {
                    val snackBarUiModel = SnackBarUiModel(
                        type = SnackBarType.ERROR_AT_BOTTOM,
                        message = errorCommand.message
                    )

                    snackBar(
                        snackBarUiModel = snackBarUiModel
                    )
                }
                is ErrorCommand.Reset -> {
                    // Reset undoes showErrorLayout by restoring the form and hiding every error
                    // view.
                    resetErrorLayout()
                }
            }
        })
    }

    /**
     * The picker error is cleared before the image is stored. Only the first path is kept, so an
     * empty list passes null to the view model.
     */
    internal fun onAttendanceStoreImageAdded(newImages: List<String>) = viewModel.run {
        attendanceStoreImagePickerFragment.resetError()
        onUpdateAttendanceStoreImage(newImages.getOrNull(0))
    }

    internal fun onAttendanceFleetImageAdded(newImages: List<String>) = viewModel.run {
        attendanceFleetImagePickerFragment.resetError()
        onUpdateAttendanceFleetImage(newImages.getOrNull(0))
    }

    /**
     * Tracking happens before validation, so every attempt is tracked, including invalid ones and
     * retries. The raw failure code, not its localized text, is what gets submitted.
     */
    internal fun requestAttendance() = viewModel.let {
        it.trackRequestCheckIn(
            checkInLocationName = checkInLocationName,
            checkInLocationAddress = checkInLocationAddress
        )

        if (it.isValid()) {
            it.requestAttendance(failedReason)
        }
    }

    /**
     * This shows the error container with exactly one of the connection or system child views and
     * hides the form. Each call replaces the retry listener with the new callback.
     */
    private fun showErrorLayout(
        isConnectionError: Boolean,
        retryCallback: () -> Unit
    ) {

        requireBinding().run {
            layoutError.layoutApiError.visibleIfNot()
            if (isConnectionError) {
                layoutError.layoutConnectionError.root.visibleIfNot()
                layoutError.layoutSystemError.root.goneIfNot()
            } else {
                layoutError.layoutSystemError.root.visibleIfNot()
                layoutError.layoutConnectionError.root.goneIfNot()
            }
            scrollView.goneIfNot()
            layoutButtons.goneIfNot()
            layoutError.buttonRetryLayout.apply {
                setOnClickListener {
                    retryCallback()
                }
            }
        }
    }

    private fun resetErrorLayout() {
        requireBinding().run {
            scrollView.visibleIfNot()
            layoutButtons.visibleIfNot()
            layoutError.layoutApiError.goneIfNot()
            layoutError.layoutConnectionError.root.goneIfNot()
            layoutError.layoutSystemError.root.goneIfNot()
            layoutError.buttonRetryLayout.apply {
                // Swapping in this listener means a click after reset no longer runs the earlier
                // retry callback.
                val emptyClickAction = Constants.EMPTY_CLICK_ACTION
                setOnClickListener {
                    emptyClickAction()
                }
            }
        }
    }

}
