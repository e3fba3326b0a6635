/*
 * Drives the screen where a driver reports a failed pickup: it collects a failure reason tag,
 * notes and up to five photos, passes each input to FailedPickupViewModel, and draws that view
 * model's LiveData back into the form. Submitting first checks the inputs, then asks for the
 * device location, and once coordinates arrive the view model creates the incident. Errors arrive
 * as one-shot ErrorCommand events and go to a full-screen retry layout, a retry dialog or a
 * snackbar. A finished task whose action is "pickup_cancelled" shows a dialog, sets the activity
 * result to OK and returns to the last-mile task list.
 */
package com.weltanor.driver.ui.tasks.task_details.loading.failed_pickup

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.weltanor.base.util.Constants
import com.weltanor.base.util.EventObserver
import com.weltanor.common.ui.dialogs.ErrorDialog
import com.weltanor.common.ui.dialogs.picker.PickerDialog
import com.weltanor.common.ui.extensions.assistedViewModelLazy
import com.weltanor.common.ui.extensions.snackBar
import com.weltanor.common.ui.extensions.goneIfNot
import com.weltanor.common.ui.extensions.onTextChanged
import com.weltanor.common.ui.extensions.visibleIfNot
import com.weltanor.common.ui.widgets.snack_bar.SnackBarType
import com.weltanor.common.ui.widgets.snack_bar.SnackBarUiModel
import com.weltanor.driver.R
import com.weltanor.driver.databinding.FragmentFailedPickupBinding
import com.weltanor.driver.ui.common.dialogs.ApiErrorDialog
import com.weltanor.driver.widgets.banner.BannerType
import com.weltanor.driver.widgets.banner.BannerUiModel
import com.weltanor.image_picker.ImagePickerFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class FailedPickupFragment : Hilt_FailedPickupFragment() {

    /**
     * The view model is built by the assisted factory with this screen's pickupId, so its first
     * access must come after Hilt has injected viewModelFactory and after arguments are attached.
     */
    private val viewModel: FailedPickupViewModel by assistedViewModelLazy { viewModelFactory.create(pickupId) }
    private lateinit var imagePicker: ImagePickerFragment
    @Inject lateinit var viewModelFactory: FailedPickupViewModel.Factory

    /**
     * Lazy, so requireArguments is only read on first use; the !! throws if the fragment was
     * started without a bundle from createBundle.
     */
    internal val pickupId by lazy { requireArguments().getString(KEY_PICKUP_ID)!! }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): FragmentFailedPickupBinding =
        FragmentFailedPickupBinding.inflate(inflater, container, false)

    override fun onViewCreated(binding: FragmentFailedPickupBinding, savedInstanceState: Bundle?) {
        // Order matters: init assigns the lateinit imagePicker, and renderFailedPickupUi may run
        // as soon as observation starts if the LiveData already holds a value.
        init()
        observeViewModel()
    }

    private fun init() {
        requireBinding().apply {
            buttonSubmit.bind(R.string.all_label_send, ::onSubmit)

            inputNotes.onTextChanged { viewModel.onNotesChanged(it) }

            // Each new photo selection goes straight to the view model, which owns the photo list
            // used for validation.
            imagePicker = ImagePickerFragment.newInstance(
                maxImages = 5,
                onImagesAdded = { viewModel.onUpdateImages(it) }
            )

            // replace rather than add, so a recreated view puts a fresh picker in the container
            // instead of stacking a second one.
            childFragmentManager.beginTransaction()
                .replace(R.id.fragment_container_photos, imagePicker)
                .commit()

            dropdownFailureReason.setOnClickListener {
                // Items are read from the view model on each click, so the dialog always lists the
                // tags loaded most recently.
                PickerDialog()
                    .setItems(viewModel.getPickupIncidentTagPickerUiModels())
                    .setListener { viewModel.onReasonTagsSelection(it) }
                    .show(childFragmentManager, PickerDialog.TAG)
            }
        }
    }

    private fun observeViewModel() {
        viewModel.isGettingTags.observe(viewLifecycleOwner) { isGetting ->
            requireBinding().apply {
                // While tags load, the form is hidden behind the progress bar, because the reason
                // picker has nothing to offer until they arrive.
                if (isGetting) {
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

        viewModel.isCreatingIncident.observe(viewLifecycleOwner) { isCreating ->
            if (isCreating) {
                requireBinding().buttonSubmit.showLoader(R.string.all_label_creating_incident)
            } else {
                requireBinding().buttonSubmit.hideLoader()
            }
        }

        viewModel.navigationCommand.observe(viewLifecycleOwner, EventObserver {
            // Only this combination is handled here; other navigation commands, or OnTaskDone with
            // a different action, produce nothing in this observer.
            if (it is NavigationCommand.OnTaskDone && viewModel.action == "pickup_cancelled") {
                ErrorDialog.newInstance(
                    getString(R.string.pickup_failed_pickup_cancelled_dialog_title),
                    getString(R.string.pickup_failed_pickup_cancelled_dialog_message),
                    getString(R.string.all_label_ok_got_it),
                    false
                ) {
                    // The result is set before popping so it is already in place when the activity
                    // finishes; passing false keeps fragment_last_mile_tasks itself on the back
                    // stack.
                    setActivityAsResultOK()
                    findNavController().popBackStack(R.id.fragment_last_mile_tasks, false)
                }.show(parentFragmentManager, ErrorDialog.TAG)
            }
        })

        viewModel.failedPickupUiModel.observe(viewLifecycleOwner, ::renderFailedPickupUi)
        viewModel.errorCommand.observe(viewLifecycleOwner, EventObserver(::renderErrorCommand))
    }

    override fun onLocationSuccess(lat: Double, lng: Double) {
        // Clears the "getting location" loader; the isCreatingIncident observer then shows its own
        // loader while the incident is being sent.
        requireBinding().buttonSubmit.hideLoader()
        // The pair holds latitude first, then longitude.
        viewModel.onCurrentLocationChanged(Pair(lat, lng))
        viewModel.createPickupIncident()
    }

    // submit incident
    internal fun onSubmit() {
        // Validation happens before any location request, so a form with missing fields never
        // triggers a location lookup.
        if (viewModel.hasValidInputs()) {
            getUserLocation()
        } else {
            showErrorBanner(getString(R.string.all_label_fields_not_filled_yet))
        }
    }

    override fun onStartGettingLocation() {
        requireBinding().buttonSubmit.showLoader(R.string.all_label_getting_location)
    }

    // render methods
    private fun renderFailedPickupUi(failedPickupUiModel: FailedPickupUiModel) {
        requireBinding().apply {
            val tag = failedPickupUiModel.selectedReasonTag
            // A null tag makes tag?.description null, so it also gets the placeholder; the else
            // branch only runs with a non-empty description, which is what the !! relies on.
            val reasonText = if (tag?.description.isNullOrEmpty())
                getString(R.string.dropdown_placeholder_choose_failure_reason)
            else tag?.description!!
            dropdownFailureReason.setText(reasonText)
            // Compared with false so that null (not yet validated) keeps the normal background;
            // only an explicit failed check draws the red outline.
            if (failedPickupUiModel.isValidReasonTags == false) {
                dropdownFailureReason.setBackgroundResource(R.drawable.bg_red_outline)
            } else {
                dropdownFailureReason.setBackgroundResource(R.drawable.bg_input)
            }

            if (failedPickupUiModel.isValidPhotos == false) {
                imagePicker.showError()
            } else {
                imagePicker.resetError()
            }

            // Every model update hides the "fields not filled" banner, so it disappears once the
            // user changes any input.
            bannerError.goneIfNot()
        }
    }

    // error handling
    internal fun renderErrorCommand(errorCommand: ErrorCommand) {
        // Tag-loading failures replace the whole form with the error layout, because the screen
        // cannot work without tags; its retry fetches the tags again.
        if (errorCommand is ErrorCommand.GetIncidentTagsConnectionError ||
            errorCommand is ErrorCommand.GetIncidentTagsSystemError ) {
            showErrorLayout(errorCommand == ErrorCommand.GetIncidentTagsConnectionError) {
                viewModel.getPickupIncidentTags()
            }
        } else if (errorCommand is ErrorCommand.CreatePickupIncidentConnectionError ||
            errorCommand is ErrorCommand.CreatePickupIncidentSystemError) {
            // Retrying calls onSubmit rather than createPickupIncident, so the inputs are checked
            // again and a fresh location is requested.
            ApiErrorDialog.newInstance(
                isConnectionError = errorCommand == ErrorCommand.CreatePickupIncidentConnectionError
            ) {
                onSubmit()
            }.show(parentFragmentManager, ApiErrorDialog.TAG)
        } else if (errorCommand is ErrorCommand.UpdateTaskConnectionError ||
            errorCommand is ErrorCommand.UpdateTaskSystemError) {
            ApiErrorDialog.newInstance(
                isConnectionError = errorCommand == ErrorCommand.UpdateTaskConnectionError
            ) {
                // The incident already exists at this point, so only the task update is retried.
                viewModel.markTaskDone()
            }.show(parentFragmentManager, ApiErrorDialog.TAG)
        } else if (errorCommand is ErrorCommand.DisplayError) {
            snackBar(SnackBarUiModel(
                type = SnackBarType.ERROR_AT_BOTTOM,
                message = errorCommand.message
            ))
        } else if (errorCommand is ErrorCommand.Reset) {
            resetErrorLayout()
        }
    }

    /**
     * Each call installs a new retry listener, replacing the one from any earlier error.
     */
    private fun showErrorLayout(isConnectionError: Boolean, retryCallback: () -> Unit) {
        requireBinding().apply {
            // show error layout
            layoutError.layoutApiError.visibleIfNot()
            if (isConnectionError) {
                layoutError.layoutConnectionError.root.visibleIfNot()
                layoutError.layoutSystemError.root.goneIfNot()
            } else {
                layoutError.layoutConnectionError.root.goneIfNot()
                layoutError.layoutSystemError.root.visibleIfNot()
            }

            // hide other layouts
            scrollView.goneIfNot()
            layoutButtons.goneIfNot()

            // buttons
            layoutError.buttonRetryLayout.setOnClickListener { retryCallback() }
        }
    }

    private fun resetErrorLayout() {
        requireBinding().apply {
            // show other layouts
            scrollView.visibleIfNot()
            layoutButtons.visibleIfNot()

            // hide error layout
            layoutError.layoutApiError.goneIfNot()
            layoutError.layoutConnectionError.root.goneIfNot()
            layoutError.layoutSystemError.root.goneIfNot()

            // retry button
            layoutError.buttonRetryLayout.setOnClickListener { Constants.EMPTY_CLICK_ACTION() }
        }
    }

    // banner
    private fun showErrorBanner(errorMessage: String) {
        requireBinding().bannerError.render(BannerUiModel(
            type = BannerType.CRITICAL_ERROR_AT_TOP,
            message = errorMessage,
        ))
    }

    private fun setActivityAsResultOK() {
        requireActivity().setResult(Activity.RESULT_OK)
    }

    // arguments
    companion object {
        const val KEY_PICKUP_ID = "key_pickup_id"
        /**
         * Callers pass this bundle as the fragment's arguments; pickupId reads the same key back.
         */
        fun createBundle(pickupId: String) = Bundle().apply {
            putString(KEY_PICKUP_ID, pickupId)
        }
    }
}
