/*
 * Runs the driver profile screen by binding the view model to the layout, embedding an image
 * picker child fragment for the driver photo, and rendering the view model's state and commands.
 * Photos chosen in the picker go to viewModel.updateDriverPhoto, and each state update pushes the
 * current photo URL back into the picker. Profile-load errors show a retry layout, photo-upload
 * errors show a dialog, DisplayError shows a snackbar, and any other command resets the error
 * layout. initDriverPhoto must run before observeViewModel, because the observers read
 * driverPhotoFragment.
 */
package com.weltanor.driver.ui.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.weltanor.base.util.EventObserver
import com.weltanor.common.ui.dialogs.ErrorWithImageDialog
import com.weltanor.common.ui.extensions.goneIfNot
import com.weltanor.common.ui.extensions.snackBar
import com.weltanor.common.ui.extensions.visibleIfNot
import com.weltanor.common.ui.widgets.snack_bar.SnackBarType
import com.weltanor.common.ui.widgets.snack_bar.SnackBarUiModel
import com.weltanor.driver.R
import com.weltanor.driver.databinding.FragmentProfileBinding
import com.weltanor.driver.ui.MainActivity
import com.weltanor.image_picker.ImagePickerFragment
import com.weltanor.image_picker.ImagePickerTypes
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ProfileFragment : Hilt_ProfileFragment() {

    private val screenEventName by lazy { getString(R.string.profile_label_screen_title) }
    /**
     * This is a template with a %s slot after the title, and it is handed to the picker
     * unformatted as its screen event name.
     */
    private val screenEventNameFormatted by lazy { "$screenEventName - %s" }

    /**
     * Assigned only in initDriverPhoto, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var driverPhotoFragment: ImagePickerFragment

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        FragmentProfileBinding.inflate(inflater, container, false)

    override fun onViewCreated(binding: FragmentProfileBinding, savedInstanceState: Bundle?) = with(binding) {
        lifecycleOwner = viewLifecycleOwner
        vm = viewModel

        // The lambda reads driverPhotoFragment when clicked, not here, so it is safe to set before
        // initDriverPhoto assigns it.
        setOnChangeProfilePicture { driverPhotoFragment.onAddPhotoClicked() }

        initDriverPhoto()
        observeViewModel()
    }

    /**
     * driver photo
     */

    private fun initDriverPhoto() {
        driverPhotoFragment = ImagePickerFragment.newInstance(
            screenEventName = screenEventNameFormatted,
            onImagesAdded = viewModel::updateDriverPhoto,
            pickerType = ImagePickerTypes.PROFILE
        )

        // Using childFragmentManager ties the picker's lifecycle to this fragment, and replace
        // swaps out whatever already sits in the container.
        childFragmentManager
            .beginTransaction()
            .replace(R.id.fragment_container_driver_photo, driverPhotoFragment)
            .commit()
    }

    /**
     * observer
     */

    private fun observeViewModel() {
        viewModel.liveState.observe(viewLifecycleOwner) {
            // A null URL becomes an empty string, so the picker always gets a one-element list.
            driverPhotoFragment.submitImagesPath(listOf(it.driverPhotoUrl ?: ""), false)

            // When the loader is enabled, goneIfNot is called on the scroll view, and visibleIfNot
            // is called when it is not.
            if (it.loaderEnabled) {
                requireBinding().scrollView.goneIfNot()
            } else {
                requireBinding().scrollView.visibleIfNot()
            }
        }

        viewModel.taskCommand.observe(viewLifecycleOwner, EventObserver {
            // Profile refresh is delegated to the host, which must be MainActivity or the cast
            // throws.
            if (it == TaskCommand.GetProfileDetail) {
                (activity as MainActivity).getProfileDetail()
            }
        })

        viewModel.errorCommand.observe(viewLifecycleOwner, EventObserver {
            if (it == ErrorCommand.GetProfileConnectionError || it == ErrorCommand.GetProfileSystemError) {
                // A connection error picks the connection layout, otherwise the system layout, and
                // retry reloads the profile.
                showErrorLayout(it == ErrorCommand.GetProfileConnectionError) { viewModel.getProfile() }
            } else if (it == ErrorCommand.UpdateDriverPhotoConnectionError || it == ErrorCommand.UpdateDriverPhotoSystemError) {
                val dialog = ErrorWithImageDialog.newInstance(
                    title = getString(R.string.profile_update_driver_photo_error_dialog_title),
                    subtitle = getString(R.string.profile_update_driver_photo_error_dialog_subtitle),
                    confirmButtonText = getString(R.string.all_label_ok),
                )
                dialog.show(parentFragmentManager, ErrorWithImageDialog.TAG)

                // After a failed upload, the photo URL still held in state is resubmitted to the
                // picker.
                driverPhotoFragment.submitImagesPath(listOf(viewModel.currentState().driverPhotoUrl ?: ""), false)
            } else if (it is ErrorCommand.DisplayError) {
                snackBar(SnackBarUiModel(
                    type = SnackBarType.ERROR_AT_BOTTOM,
                    message = it.message
                ))
            } else {
                // Reset reaches this branch, and so does any command not matched above.
                resetErrorLayout()
            }
        })
    }

    /**
     * visual state
     */

    private fun showErrorLayout(
        connectionError: Boolean,
        retryCallback: () -> Unit
    ) {
        val binding = requireBinding()
        binding.layoutError.layoutApiError.visibleIfNot()

        if (connectionError) {
            binding.layoutError.layoutConnectionError.root.visibleIfNot()
            binding.layoutError.layoutSystemError.root.goneIfNot()
        } else {
            binding.layoutError.layoutConnectionError.root.goneIfNot()
            binding.layoutError.layoutSystemError.root.visibleIfNot()
        }

        binding.scrollView.goneIfNot()

        // Each call replaces the listener, so retry always runs the most recent callback.
        binding.layoutError.buttonRetryLayout.setOnClickListener {
            retryCallback.invoke()
        }
    }

    /**
     * This undoes showErrorLayout by calling goneIfNot on all three error views and visibleIfNot
     * on the scroll view.
     */
    private fun resetErrorLayout() {
        val binding = requireBinding()
        binding.layoutError.layoutApiError.goneIfNot()
        binding.layoutError.layoutConnectionError.root.goneIfNot()
        binding.layoutError.layoutSystemError.root.goneIfNot()
        binding.scrollView.visibleIfNot()
    }

    /**
     * viewModel
     */

    private val viewModel: ProfileViewModel by viewModels()
}
