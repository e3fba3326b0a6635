/*
 * Shows a check-in confirmation screen for a location passed in the arguments, collects one store
 * photo and one fleet photo through two embedded image pickers, and asks the view model to check
 * in when the slide button fires. Picker callbacks clear that picker's error and hand the first
 * chosen image to the view model. The fragment observes three view model streams: a successful
 * check-in opens a success dialog, progress toggles the button loader, and error events go to a
 * retry dialog, a picker error or a snackbar.
 */
package com.weltanor.driver.ui.attendance.check_in_confirmation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.weltanor.base.extensions.display24HourTime
import com.weltanor.base.extensions.toFormattedDate
import com.weltanor.base.util.EventObserver
import com.weltanor.common.ui.extensions.goneIfNot
import com.weltanor.common.ui.extensions.snackBar
import com.weltanor.common.ui.extensions.visibleIfNot
import com.weltanor.common.ui.widgets.snack_bar.SnackBarType
import com.weltanor.common.ui.widgets.snack_bar.SnackBarUiModel
import com.weltanor.driver.R
import com.weltanor.driver.databinding.FragmentCheckInConfirmationBinding
import com.weltanor.driver.ui.attendance.CheckInSucceedDialog
import com.weltanor.driver.ui.common.dialogs.ApiErrorDialog
import com.weltanor.image_picker.ImagePickerFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CheckInConfirmationFragment :
    Hilt_CheckInConfirmationFragment() {

    companion object {
        var TAG = CheckInConfirmationFragment::class.java.name
        private const val KEY_LOCATION_NAME = "key_location_name"
        private const val KEY_LOCATION_ADDRESS = "key_location_address"

        /**
         * The address may be null; the fragment then reads back null and hides the address view.
         */
        fun createBundle(
            locationName: String,
            locationAddress: String?
        ): Bundle {
            return Bundle().apply {
                putString(KEY_LOCATION_NAME, locationName)
                putString(KEY_LOCATION_ADDRESS, locationAddress)
            }
        }
    }

    private val viewModel: CheckInConfirmationViewModel by viewModels()

    /**
     * Falls back to an empty string when arguments or the key are missing, so the name view is
     * never given null.
     */
    private val locationName: String by lazy {
        arguments?.getString(KEY_LOCATION_NAME).orEmpty()
    }

    private val locationAddress: String? by lazy {
        arguments?.getString(KEY_LOCATION_ADDRESS)
    }

    /**
     * Assigned in init(), which onViewCreated runs before observeViewModel(), so the error
     * observer and image callbacks always find both pickers set.
     */
    private lateinit var attendanceStoreImagePickerFragment: ImagePickerFragment

    private lateinit var attendanceFleetImagePickerFragment: ImagePickerFragment

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentCheckInConfirmationBinding {
        return FragmentCheckInConfirmationBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(binding: FragmentCheckInConfirmationBinding, savedInstanceState: Bundle?) {
        init()
        observeViewModel()
    }

    private fun init() {
        // maxImages is 1, which is why the callbacks only read the first entry of the image list.
        attendanceStoreImagePickerFragment = ImagePickerFragment.newInstance(
            maxImages = 1,
            onImagesAdded = this::onAttendanceStoreImageAdded
        )
        // replace swaps out any fragment already in the container, so each picker container holds
        // only the newest picker.
        childFragmentManager.beginTransaction()
            .replace(R.id.fragment_container_store_photo, attendanceStoreImagePickerFragment)
            .commit()

        attendanceFleetImagePickerFragment = ImagePickerFragment.newInstance(
            maxImages = 1,
            onImagesAdded = this::onAttendanceFleetImageAdded
        )
        childFragmentManager.beginTransaction()
            .replace(R.id.fragment_container_fleet_photo, attendanceFleetImagePickerFragment)
            .commit()

        with(requireBinding()) {
            textLocationName.text = locationName
            // When the address is non-null it is set as the text and the view is shown; when it is
            // null, also yields null and the elvis branch hides the view.
            locationAddress?.also { textLocationAddress.text = it }?.run { textLocationAddress.visibleIfNot() }
                ?: textLocationAddress.goneIfNot()

            buttonCheckIn.bind(buttonTextResId = R.string.attendance_label_slide_to_check_in, onClickCallback = { checkIn() })
        }
    }

    private fun observeViewModel() {
        viewModel.attendanceCheckIn.observe(viewLifecycleOwner) {
            CheckInSucceedDialog.newInstance(
                driverName = it.driver_name,
                checkInLocationName = it.check_in_location_name,
                checkInLocationAddress = it.check_in_location_address,
                date = it.check_in_date.toFormattedDate("dd MMMM yyyy"),
                time = it.check_in_time.display24HourTime()
            ).setListener {
                // Passing false pops back to the last-mile tasks destination while keeping it on
                // the stack.
                findNavController().popBackStack(R.id.fragment_last_mile_tasks, false)
            }.show(childFragmentManager, CheckInSucceedDialog.TAG)
        }

        viewModel.showProgress.observe(viewLifecycleOwner) {
            // True swaps the button content for a loader with the updating message; false restores
            // it.
            if (it) {
                requireBinding().buttonCheckIn.showLoader(R.string.all_label_updating_attendance_detail)
            } else {
                requireBinding().buttonCheckIn.hideLoader()
            }
        }

        viewModel.errorCommand.observe(viewLifecycleOwner, EventObserver {
            when {
                // Connection and system errors share one dialog; the flag is true only for the
                // connection error, and retry goes through checkIn() so validation runs again.
                it is ErrorCommand.AttendanceCheckInConnectionError || it is ErrorCommand.AttendanceCheckInSystemError ->
                    ApiErrorDialog.newInstance(it == ErrorCommand.AttendanceCheckInConnectionError) { checkIn() }
                        .show(parentFragmentManager, ApiErrorDialog.TAG)

                // A missing photo marks the matching picker, and the next image added there clears
                // the mark.
                it is ErrorCommand.NoAttendanceStoreImage -> attendanceStoreImagePickerFragment.showError()

                it is ErrorCommand.NoAttendanceFleetImage -> attendanceFleetImagePickerFragment.showError()

                it is ErrorCommand.DisplayError -> snackBar(
                    snackBarUiModel = SnackBarUiModel(
                        type = SnackBarType.ERROR_AT_BOTTOM,
                        message = it.message
                    )
                )
            }
        })
    }

    private fun onAttendanceStoreImageAdded(newImages: List<String>) = run {
        attendanceStoreImagePickerFragment.resetError()
        // getOrNull(0) sends null when the list is empty, so the view model also learns when the
        // image is gone.
        viewModel.onUpdateAttendanceStoreImage(newImages.getOrNull(0))
    }

    private fun onAttendanceFleetImageAdded(newImages: List<String>) = run {
        attendanceFleetImagePickerFragment.resetError()
        viewModel.onUpdateAttendanceFleetImage(newImages.getOrNull(0))
    }

    private fun checkIn() {
        // The view model's checkIn() is called only when isValid() returns true.
        if (viewModel.isValid()) {
            viewModel.checkIn()
        }
    }
}
