/*
 * Screen for recording a cancelled delivery. It shows the failure reasons from the view model's
 * tags and hosts an image picker whose photo list turns the submit button on or off. Submitting
 * first fetches the user's location, and only the success callback passes the coordinates on and
 * creates the delivery incident. Error commands are routed by operation: inline error layouts for
 * starting and checking, retry dialogs for creating the incident and updating the task, and a
 * snackbar for display messages. A go-to-next-task command either pops back to the delivery group
 * screen or moves on to the next task.
 */
package com.weltanor.driver.ui.tasks.task_details.delivery.failure.cancelled_delivery

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.weltanor.base.util.EventObserver
import com.weltanor.common.ui.extensions.assistedViewModelLazy
import com.weltanor.common.ui.extensions.goneIfNot
import com.weltanor.common.ui.extensions.hideProgressDialog
import com.weltanor.common.ui.extensions.showProgressDialog
import com.weltanor.common.ui.extensions.snackBar
import com.weltanor.common.ui.extensions.visibleIfNot
import com.weltanor.common.ui.widgets.snack_bar.SnackBarType
import com.weltanor.common.ui.widgets.snack_bar.SnackBarUiModel
import com.weltanor.driver.R
import com.weltanor.driver.databinding.FragmentCancelledDeliveryBinding
import com.weltanor.driver.ui.common.dialogs.ApiErrorDialog
import com.weltanor.image_picker.ImagePickerFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class CancelledDeliveryFragment :
    Hilt_CancelledDeliveryFragment() {

    /**
     * These keys are shared by createBundle and the lazy argument readers below, so arguments
     * should be built through createBundle.
     */
    companion object {
        const val KEY_DELIVERY_ID = "key_delivery_id"
        const val KEY_IS_DELIVERY_GROUP = "key_is_delivery_group"

        /**
         * isDeliveryGroup defaults to false, which makes a go-to-next-task command call
         * findNextTaskAndNavigate instead of popping back to the group screen.
         */
        fun createBundle(deliveryId: String, isDeliveryGroup: Boolean = false): Bundle =
            Bundle().apply {
                putString(KEY_DELIVERY_ID, deliveryId)
                putBoolean(KEY_IS_DELIVERY_GROUP, isDeliveryGroup)
            }
    }

    /**
     * Assigned in init from onViewCreated, so a new picker instance is made each time the view is
     * created.
     */
    private lateinit var imagePicker: ImagePickerFragment

    @Inject
    lateinit var viewModelFactory: CancelledDeliveryViewModel.Factory

    /**
     * Read lazily on first access; the !! throws if the arguments lack this key.
     */
    private val deliveryId: String by lazy {
        requireArguments().getString(KEY_DELIVERY_ID)!!
    }

    private val isDeliveryGroup: Boolean by lazy {
        requireArguments().getBoolean(KEY_IS_DELIVERY_GROUP, false)
    }

    /**
     * The factory receives deliveryId, so the first access to viewModel also reads the arguments.
     */
    private val viewModel: CancelledDeliveryViewModel by assistedViewModelLazy {
        viewModelFactory.create(deliveryId)
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): FragmentCancelledDeliveryBinding =
        FragmentCancelledDeliveryBinding.inflate(inflater, container, false)

    override fun onViewCreated(binding: FragmentCancelledDeliveryBinding, savedInstanceState: Bundle?) {
        init()
        observeViewModel()
    }

    private fun init() {
        // Disabled at the start because no photos exist yet; only onUpdateImages enables it again.
        requireBinding().buttonSubmit.disableButton()
        requireBinding().buttonSubmit.bind(R.string.all_label_save) { onSubmit() }

        imagePicker = ImagePickerFragment.newInstance(
            R.string.all_label_failed_delivery,
            "",
            5,
            ::onUpdateImages,
        )

        // replace swaps out any fragment already in the container, so a recreated view does not
        // end up with two pickers.
        childFragmentManager
            .beginTransaction()
            .replace(R.id.fragment_container_photos, imagePicker)
            .commit()
    }

    /**
     * Does not create the incident itself; creation happens in onLocationSuccess once a location
     * arrives.
     */
    private fun onSubmit() {
        getUserLocation()
    }

    /**
     * For example, removing the last photo gives an empty list, which disables submit again.
     */
    private fun onUpdateImages(images: List<String>) {
        viewModel.photos = images

        if (images.isEmpty()) requireBinding().buttonSubmit.disableButton() else requireBinding().buttonSubmit.enableButton()
    }

    private fun observeViewModel() {
        // Each tag description goes on its own line; tags "A" and "B" become "A\nB".
        viewModel.reasonTags.observe(viewLifecycleOwner) {
            val reason = it.joinToString(separator = "\n") { tag -> tag.description }
            requireBinding().textFailureReason.setText(reason)
        }

        // Only GoToNextTask is acted on; any other navigation command is ignored here.
        viewModel.navigationCommand.observe(viewLifecycleOwner, EventObserver {
            if (it is NavigationCommand.GoToNextTask) {
                if (isDeliveryGroup) {
                    // Passing false keeps the delivery group screen on the stack as the visible
                    // destination.
                    findNavController().popBackStack(R.id.fragment_delivery_group, false)
                } else {
                    findNextTaskAndNavigate(deliveryId)
                }
            }
        })

        viewModel.showProgress.observe(viewLifecycleOwner) {
            if (it) {
                val message = getString(R.string.all_label_getting_tags)
                showProgressDialog(message)
            } else {
                hideProgressDialog()
            }
        }

        viewModel.isCreatingIncident.observe(viewLifecycleOwner) {
            if (it) {
                requireBinding().buttonSubmit.showLoader(R.string.all_label_creating_incident)
            } else {
                requireBinding().buttonSubmit.hideLoader()
            }
        }

        viewModel.errorCommand.observe(viewLifecycleOwner, EventObserver {
            // Each flag groups the connection and system variants of one operation; the exact
            // variant later picks the connection or system form of the error UI.
            val isStartCancelledDeliveryError = it is ErrorCommand.StartCancelledDeliveryConnectionError ||
                    it is ErrorCommand.StartCancelledDeliverySystemError
            val isCheckGmvError = it is ErrorCommand.CheckGmvConnectionError ||
                    it is ErrorCommand.CheckGmvSystemError
            val isCreateIncidentError = it is ErrorCommand.CreateDeliveryIncidentConnectionError ||
                    it is ErrorCommand.CreateDeliveryIncidentSystemError
            val isUpdateTaskError = it is ErrorCommand.UpdateTaskConnectionError ||
                    it is ErrorCommand.UpdateTaskSystemError

            // The first matching branch wins. Any command that is not matched, including non-error
            // commands, falls to the else branch and restores the normal form.
            when {
                isStartCancelledDeliveryError -> {
                    showErrorLayout(
                        isConnectionError = it == ErrorCommand.StartCancelledDeliveryConnectionError,
                        retryCallback = { viewModel.startCancelledDelivery() },
                    )
                }
                isCheckGmvError -> {
                    showErrorLayout(
                        isConnectionError = it == ErrorCommand.CheckGmvConnectionError,
                        retryCallback = { viewModel.checkGmv() },
                    )
                }
                isCreateIncidentError -> {
                    // A dialog is used here, so the form stays visible; retrying calls
                    // createDeliveryIncident directly and does not fetch the location again.
                    val dialog = ApiErrorDialog.newInstance(
                        it == ErrorCommand.CreateDeliveryIncidentConnectionError,
                    ) { viewModel.createDeliveryIncident() }
                    dialog.show(parentFragmentManager, ApiErrorDialog.TAG)
                }
                isUpdateTaskError -> {
                    val dialog = ApiErrorDialog.newInstance(
                        it == ErrorCommand.UpdateTaskConnectionError,
                    ) { viewModel.markTaskDone() }
                    dialog.show(parentFragmentManager, ApiErrorDialog.TAG)
                }
                it is ErrorCommand.DisplayError -> {
                    snackBar(SnackBarUiModel(SnackBarType.ERROR_AT_BOTTOM, it.message))
                }
                else -> {
                    resetErrorLayout()
                }
            }
        })
    }

    /**
     * Hides the scroll content and buttons so that only the error layout is shown.
     */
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

        // setOnClickListener replaces the previous listener, so retry always runs the callback
        // from the latest error.
        layoutError.buttonRetryLayout.setOnClickListener { retryCallback() }
    }

    /**
     * Reverses showErrorLayout's visibility changes; the retry listener is left in place.
     */
    private fun resetErrorLayout() = with(requireBinding()) {
        layoutError.layoutApiError.goneIfNot()
        layoutError.layoutConnectionError.root.goneIfNot()
        layoutError.layoutSystemError.root.goneIfNot()
        scrollView.visibleIfNot()
        layoutButtons.visibleIfNot()
    }

    override fun onBackPressed() {
        findNavController().navigateUp()
    }

    override fun onStartGettingLocation() {
        requireBinding().buttonSubmit.showLoader(R.string.all_label_getting_location)
    }

    /**
     * The loader started in onStartGettingLocation is hidden first. The location is handed to the
     * view model before the incident call is made.
     */
    override fun onLocationSuccess(lat: Double, lng: Double) {
        requireBinding().buttonSubmit.hideLoader()

        viewModel.onCurrentLocationChanged(Pair(lat, lng))
        viewModel.createDeliveryIncident()
    }
}
