/*
 * Runs the screen where a driver asks to extend a return, for the single return id passed in its
 * arguments. The return id is given to an assisted view model, and the return info is fetched
 * again on every resume. That fetch yields an eligibility status, which either blocks the request
 * with a dialog, sends the driver to duty confirmation, or loads the reason tags. The form's
 * reason picker, free-text reason, single photo and agreement checkbox each report changes to the
 * view model, and the UI model it emits is rendered back onto the form. Success, navigation and
 * error events become dialogs, a wa.me chat link, back-stack pops or an inline error layout.
 */
package com.weltanor.driver.ui.tasks.task_details.return_task.extend_return

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.weltanor.base.util.Constants
import com.weltanor.base.util.EventObserver
import com.weltanor.common.ui.dialogs.picker.PickerDialog
import com.weltanor.common.ui.extensions.assistedViewModelLazy
import com.weltanor.common.ui.extensions.goneIfNot
import com.weltanor.common.ui.extensions.onTextChanged
import com.weltanor.common.ui.extensions.setErrorIfNot
import com.weltanor.common.ui.extensions.setTextIfNot
import com.weltanor.common.ui.extensions.snackBar
import com.weltanor.common.ui.extensions.visibleIfNot
import com.weltanor.common.ui.widgets.snack_bar.SnackBarType
import com.weltanor.common.ui.widgets.snack_bar.SnackBarUiModel
import com.weltanor.driver.R
import com.weltanor.driver.databinding.FragmentRequestExtendReturnBinding
import com.weltanor.driver.ui.common.dialogs.ApiErrorDialog
import com.weltanor.driver.ui.common.dialogs.InformationDialog
import com.weltanor.driver.ui.duty_confirmation.DutyConfirmationFragment
import com.weltanor.image_picker.ImagePickerFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Hilt fills viewModelFactory when the fragment is attached, which happens before viewModel is
 * first read in onViewCreated.
 */
@AndroidEntryPoint
class RequestExtendReturnFragment :
    Hilt_RequestExtendReturnFragment() {

    /**
     * createBundle is the only place in this file that writes KEY_RETURN_ID. Any navigation here
     * without that bundle makes the returnId lookup throw.
     */
    companion object {
        /**
         * Contains required data :-
         *   1. returnId
         */
        fun createBundle(returnId: String): Bundle = Bundle().also { bundle ->
            bundle.putString(KEY_RETURN_ID, returnId)
        }

        const val KEY_RETURN_ID = "key_return_id"
    }

    /**
     * Assigned in init on each view creation. A new picker instance replaces the old one in the
     * photo container every time.
     */
    private lateinit var imagePicker: ImagePickerFragment

    @Inject
    lateinit var viewModelFactory: RequestExtendReturnViewModel.Factory

    private val returnId: String by lazy {
        // The non-null assertion makes a missing or null argument throw on first access instead of
        // passing null to the view model.
        requireArguments().getString(KEY_RETURN_ID)!!
    }

    private val viewModel: RequestExtendReturnViewModel by assistedViewModelLazy {
        // This is evaluated lazily, so the factory and arguments are only touched once the
        // fragment is attached and injected.
        viewModelFactory.create(returnId)
    }

    /**
     * The view is inflated with attachToParent set to false because the fragment machinery adds it
     * to the container itself.
     */
    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentRequestExtendReturnBinding =
        FragmentRequestExtendReturnBinding.inflate(inflater, container, false)

    override fun onViewCreated(binding: FragmentRequestExtendReturnBinding, savedInstanceState: Bundle?) {
        // init runs before observeViewModel, so the input is cleared first. An otherReason that
        // LiveData re-delivers on observe, for example after view recreation, is then written back
        // rather than wiped.
        init()
        observeViewModel()
    }

    override fun onResume() {
        super.onResume()
        // Fetching on every resume rechecks eligibility when the driver comes back from duty
        // confirmation or from another app.
        viewModel.getRequestExtendReturnInfo()
    }

    /* --- region private methods --- */

    private fun init() = with(requireBinding()) {
        // The picker items are read from the view model at click time, so tags that finish loading
        // after init still appear.
        dropdownReason.setOnClickListener {
            PickerDialog()
                .setItems(viewModel.getExtendReturnReasonTagPickerUiModels())
                .setListener { result -> viewModel.onReasonTagsSelection(result) }
                .show(childFragmentManager, PickerDialog.TAG)
        }
        inputReason.onTextChanged(viewModel::onDetailReasonChanged)
        // The change listener is attached first, so this reset is also reported to the view model
        // as an empty detail reason.
        inputReason.setText("")

        // Single photo picker
        imagePicker = ImagePickerFragment.newInstance(
            maxImages = 1,
            onImagesAdded = viewModel::onUpdateImage
        )

        // The picker is limited to one image, and each added image is forwarded to onUpdateImage.
        parentFragmentManager
            .beginTransaction()
            .replace(R.id.fragment_container_photo, imagePicker)
            .commit()

        checkbox.setOnCheckedChangeListener { _, agreed -> viewModel.onCheckChanged(agreed) }

        // Tapping the button calls requestExtendReturn. Whether it can be tapped is set only in
        // renderRequestExtendReturnUi from isRequestButtonEnabled.
        buttonRequest.bind(getString(R.string.continuous_delivery_button_request), viewModel::requestExtendReturn)
    }

    private fun observeViewModel() = with(requireBinding()) {
        // Both flags drive the same loader, scroll view and progress bar. Whichever of them
        // emitted last decides what is visible, so one turning false hides the loader even while
        // the other is still true.
        viewModel.isGettingReasonTags.observe(viewLifecycleOwner) { gettingTags ->
            if (gettingTags) {
                buttonRequest.showLoader(R.string.all_label_getting_tags)
                scrollView.goneIfNot()
                progressBar.visibleIfNot()
            } else {
                buttonRequest.hideLoader()
                scrollView.visibleIfNot()
                progressBar.goneIfNot()
            }
        }
        viewModel.showProgress.observe(viewLifecycleOwner) { show ->
            if (show) {
                buttonRequest.showLoader(R.string.all_label_requesting)
                scrollView.goneIfNot()
                progressBar.visibleIfNot()
            } else {
                buttonRequest.hideLoader()
                scrollView.visibleIfNot()
                progressBar.goneIfNot()
            }
        }
        viewModel.eligibilityStatus.observe(viewLifecycleOwner, EventObserver(::validateEligibilityStatus))
        // The whole UI model is rendered on each emission. Fields that are null (otherReason,
        // selectedReasonTag) leave their views unchanged.
        viewModel.requestExtendReturnUiModel.observe(viewLifecycleOwner, ::renderRequestExtendReturnUi)
        viewModel.navigationCommand.observe(viewLifecycleOwner, EventObserver(::onNavigate))
        viewModel.errorCommand.observe(viewLifecycleOwner, EventObserver(::renderErrorCommand))
    }

    private fun renderRequestExtendReturnUi(uiModel: RequestExtendReturnUiModel) = with(requireBinding()) {
        uiModel.otherReason?.let { reason ->
            inputReason.setTextIfNot(reason)
        }
        uiModel.selectedReasonTag?.let { reasonTag ->
            dropdownReason.setTextIfNot(reasonTag.description)
            // Only the "other" tag shows the free-text field. Any other tag hides it and clears
            // its text, which also goes back through onDetailReasonChanged.
            if (reasonTag.code == "other") {
                labelDetailReason.visibleIfNot()
                layoutInputReason.visibleIfNot()
            } else {
                labelDetailReason.goneIfNot()
                layoutInputReason.goneIfNot()
                inputReason.setTextIfNot("")
            }
        }
        // The error text takes the reason label as its argument. A null otherReasonError passes
        // null to setErrorIfNot.
        layoutInputReason.setErrorIfNot(uiModel.otherReasonError?.getErrorWithArg(requireContext(), getString(R.string.all_label_reason)))
        // The enabled state is reapplied on every render, so the button follows the view model's
        // latest rule.
        if (uiModel.isRequestButtonEnabled) buttonRequest.enableButton()
        else buttonRequest.disableButton()
    }

    /* --- end region --- */

    /* --- region others --- */

    private fun onNavigate(navigationCommand: NavigationCommand) {
        when (navigationCommand) {
            is NavigationCommand.OnRequestSucceed -> {
                val response = navigationCommand.response
                // A null response is treated like a store without store_has_bd and takes the plain
                // "back to task list" dialog.
                if (response != null && response.store_has_bd) {
                    InformationDialog.newInstance(
                        title = getString(R.string.request_extend_return_approved_dialog_title),
                        description = getString(R.string.request_extend_return_approved_has_bd_dialog_message, response.store_name),
                        confirmButtonText = getString(R.string.all_label_inform_sales),
                        imageResource = R.drawable.ic_success
                    )
                        .setListener { viewModel.onInformSales(response) }
                        .show(childFragmentManager, InformationDialog.TAG)
                } else {
                    // Popping to fragment_last_mile_tasks with inclusive set to false leaves the
                    // task list as the visible screen.
                    InformationDialog.newInstance(
                        title = getString(R.string.request_extend_return_approved_dialog_title),
                        description = getString(R.string.request_extend_return_approved_dialog_message),
                        confirmButtonText = getString(R.string.all_label_back_to_task_list),
                        imageResource = R.drawable.ic_success
                    )
                        .setListener { findNavController().popBackStack(R.id.fragment_last_mile_tasks, false) }
                        .show(childFragmentManager, InformationDialog.TAG)
                }
            }
            is NavigationCommand.InformSales -> {
                // The message comes URL-encoded from the server, so it goes into the link as is.
                val uri = Uri.parse("https://wa.me/${navigationCommand.phoneNumber.orEmpty()}?text=${navigationCommand.encodedMessage.orEmpty()}")
                startActivity(Intent(Intent.ACTION_VIEW, uri))
                // The pop runs right after the external app is launched, so the driver returns to
                // the task list and not to this form.
                findNavController().popBackStack(R.id.fragment_last_mile_tasks, false)
            }
        }
    }

    private fun renderErrorCommand(errorCommand: ErrorCommand) {
        // Connection and system variants share one branch, and the subtype check picks which error
        // view is shown. Info and tag failures replace the form with the inline error layout.
        // Request failures use a dialog, so the filled form stays in place behind it.
        when (errorCommand) {
            is ErrorCommand.GetRequestExtendReturnInfoConnectionError,
            is ErrorCommand.GetRequestExtendReturnInfoSystemError ->
                showErrorLayout(errorCommand is ErrorCommand.GetRequestExtendReturnInfoConnectionError) { viewModel.getRequestExtendReturnInfo() }

            is ErrorCommand.GetReasonTagsConnectionError,
            is ErrorCommand.GetReasonTagsSystemError ->
                showErrorLayout(errorCommand is ErrorCommand.GetReasonTagsConnectionError) { viewModel.getExtendReturnReasonTags() }

            is ErrorCommand.RequestExtendReturnConnectionError,
            is ErrorCommand.RequestExtendReturnSystemError ->
                ApiErrorDialog
                    .newInstance(errorCommand is ErrorCommand.RequestExtendReturnConnectionError) { viewModel.requestExtendReturn() }
                    .show(parentFragmentManager, ApiErrorDialog.TAG)

            is ErrorCommand.DisplayError -> snackBar(SnackBarUiModel(
                type = SnackBarType.ERROR_AT_BOTTOM,
                message = errorCommand.message
            ))

            else -> resetErrorLayout()
        }
    }

    /**
     * The form and buttons are hidden while the error is shown. The retry listener is replaced on
     * each call, so only the latest failed action is retried.
     */
    private fun showErrorLayout(isConnectionError: Boolean, retryCallback: () -> Unit) = with(requireBinding()) {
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
        layoutError.buttonRetryLayout.setOnClickListener { retryCallback.invoke() }
    }

    private fun resetErrorLayout() = with(requireBinding()) {
        layoutError.layoutApiError.goneIfNot()
        layoutError.layoutConnectionError.root.goneIfNot()
        layoutError.layoutSystemError.root.goneIfNot()
        scrollView.visibleIfNot()
        layoutButtons.visibleIfNot()
        val emptyClickAction = Constants.EMPTY_CLICK_ACTION
        // The no-op constant replaces the last retry callback, so a stale retry cannot fire once
        // the error layout is dismissed.
        layoutError.buttonRetryLayout.setOnClickListener { emptyClickAction.invoke() }
    }

    /**
     * The status arrives as a raw string. Null and any unlisted value fall through to loading the
     * reason tags, which is what lets the form proceed.
     */
    private fun validateEligibilityStatus(eligibilityStatus: String?) {
        when (eligibilityStatus) {
            "not_eligible",
            "not_available" -> {
                // Both "not_eligible" and "not_available" lead to the same dialog, which navigates
                // up when confirmed.
                InformationDialog.newInstance(
                    title = getString(R.string.request_extend_return_not_available_dialog_title),
                    description = getString(R.string.request_extend_return_not_available_dialog_message),
                    confirmButtonText = getString(R.string.all_label_ok_got_it)
                )
                    .setListener { findNavController().navigateUp() }
                    .show(childFragmentManager, InformationDialog.TAG)
            }

            "need_availability_confirmation" -> {
                InformationDialog.newInstance(
                    title = getString(R.string.request_extend_return_need_availability_confirmation_dialog_title),
                    description = getString(R.string.request_extend_return_need_availability_confirmation_dialog_message),
                    confirmButtonText = getString(R.string.request_extend_return_need_availability_confirmation_dialog_button)
                )
                    .setListener {
                        // The dialog's confirm button opens duty confirmation with
                        // createBundle(true). When the driver comes back, onResume refetches the
                        // info, so eligibility is checked again.
                        findNavController().navigate(
                            R.id.action_request_extend_return_to_duty_confirmation,
                            DutyConfirmationFragment.createBundle(true)
                        )
                    }
                    .show(childFragmentManager, InformationDialog.TAG)
            }

            else -> viewModel.getExtendReturnReasonTags()
        }
    }

    /* --- end region --- */
}
