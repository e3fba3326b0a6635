/*
 * Shows the check-item step of a return task: a list of deliveries whose lines the driver can
 * accept, cancel, retag with a failed-return reason or give a checked quantity, plus a continue
 * button that submits the lines. Two view models cooperate: ReturnTaskViewModel, resolved from the
 * parent, holds the current step and whether the task is done, and CheckReturnItemViewModel, built
 * with that parent model, loads items and reason tags and applies line edits. Adapter clicks go to
 * the child view model, and its LiveData drive the progress, list, banner and error views. A
 * change of the parent's step to CHECK_ITEM triggers a reload.
 */
package com.weltanor.driver.ui.tasks.task_details.return_task.check_return_item

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.weltanor.base.extensions.distinct
import com.weltanor.base.util.Constants
import com.weltanor.base.util.EventObserver
import com.weltanor.common.ui.divider_item_decoration.EqualSpacingItemDecoration
import com.weltanor.common.ui.extensions.assistedViewModelLazy
import com.weltanor.common.ui.extensions.dpToPx
import com.weltanor.common.ui.extensions.goneIfNot
import com.weltanor.common.ui.extensions.parentAssistedViewModelLazy
import com.weltanor.common.ui.extensions.showDropDown
import com.weltanor.common.ui.extensions.snackBar
import com.weltanor.common.ui.extensions.visibleIfNot
import com.weltanor.common.ui.utils.KeyboardEventListener
import com.weltanor.common.ui.widgets.snack_bar.SnackBarType
import com.weltanor.common.ui.widgets.snack_bar.SnackBarUiModel
import com.weltanor.data.entities.ReturnReasonTag
import com.weltanor.driver.R
import com.weltanor.driver.databinding.FragmentCheckReturnItemBinding
import com.weltanor.driver.ui.common.dialogs.ApiErrorDialog
import com.weltanor.driver.ui.tasks.task_details.return_task.ReturnSteps
import com.weltanor.driver.ui.tasks.task_details.return_task.ReturnTaskViewModel
import com.weltanor.driver.ui.tasks.task_details.return_task.check_return_item.delivery.CheckReturnItemDeliveryAdapter
import com.weltanor.driver.ui.tasks.task_details.return_task.check_return_item.delivery_line.CheckReturnItemDeliveryLineListener
import com.weltanor.driver.ui.tasks.task_details.return_task.check_return_item.delivery_line.CheckReturnItemDeliveryLineListenerType
import com.weltanor.driver.widgets.banner.BannerType
import com.weltanor.driver.widgets.banner.BannerUiModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint
class CheckReturnItemFragment : Hilt_CheckReturnItemFragment() {

  @Inject
  lateinit var returnTaskViewModelFactory: ReturnTaskViewModel.Factory

  @Inject
  lateinit var viewModelFactory: CheckReturnItemViewModel.Factory

  /**
   * Resolved through parentAssistedViewModelLazy. It supplies currentStepSelected and isTaskDone
   * to the observers below and receives the step change from the view-task button.
   */
  private val returnTaskViewModel: ReturnTaskViewModel by parentAssistedViewModelLazy {
    returnTaskViewModelFactory.create()
  }

  /**
   * The factory takes returnTaskViewModel, so resolving this property forces the parent view model
   * to resolve first.
   */
  private val viewModel: CheckReturnItemViewModel by assistedViewModelLazy {
    viewModelFactory.create(returnTaskViewModel)
  }

  /**
   * Assigned in init(). Reading it earlier throws UninitializedPropertyAccessException, which is
   * why init() must run before observeViewModel() submits lists to it.
   */
  private lateinit var checkReturnItemDeliveryAdapter: CheckReturnItemDeliveryAdapter

  override fun onViewCreated(binding: FragmentCheckReturnItemBinding, savedInstanceState: Bundle?) {

    // The order matters: the list observer set up in observeViewModel() calls submitList on the
    // adapter created here.
    init()
    observerReturnViewModel()
    observeViewModel()
  }

  override fun onResume() {
    super.onResume()

    // The isTaskDone observer only reacts to true. This call sets both buttons for either state
    // from the current value each time the fragment resumes.
    validateButton()
  }

  override fun createBinding(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ) : FragmentCheckReturnItemBinding {
    return FragmentCheckReturnItemBinding.inflate(inflater, container, false)
  }

  private fun init() {
    // The adapter starts empty; its content arrives later through submitList from the
    // checkReturnItemDeliveryUiModels observer.
    checkReturnItemDeliveryAdapter = CheckReturnItemDeliveryAdapter(
      checkReturnItemDeliveryUiModels = arrayListOf(),
      checkReturnItemDeliveryLineListener = object : CheckReturnItemDeliveryLineListener {
        override fun onCheckReturnItemDeliveryLineClick(clicked: CheckReturnItemDeliveryLineListenerType) {
          // Each click type maps to one view-model call carrying the delivery's position and the
          // line's position within it.
          when (clicked) {
            is CheckReturnItemDeliveryLineListenerType.CancelDeliveryLineListener ->
              viewModel.onDeliveryLineCancelled(
                parentPosition = clicked.parentPosition,
                linePosition = clicked.linePosition,
                cancelled = clicked.canceled,
              )
            is CheckReturnItemDeliveryLineListenerType.AcceptDeliveryLineListener ->
              viewModel.onDeliveryLineAccepted(
                parentPosition = clicked.parentPosition,
                linePosition = clicked.linePosition,
                accepted = clicked.accepted,
              )
            is CheckReturnItemDeliveryLineListenerType.ChangeTagListener -> {
              // Only tags for failed returns can be picked as a reason
              showReturReasonTags(
                anchorView = clicked.anchorView,
                parentPosition = clicked.parentPosition,
                childPosition = clicked.linePosition,
                returnReasonTags = clicked.returnReasonTags.filter {
                  // This is an exact, case-sensitive string comparison against
                  // RETURN_REASON_TAG_STATUS_FAILED.
                  it.status == RETURN_REASON_TAG_STATUS_FAILED
                },
              )
            }
            is CheckReturnItemDeliveryLineListenerType.CheckedQuantityChangedListener ->
              viewModel.onDeliveryLineQuantityChanged(
                parentPosition = clicked.parentPosition,
                linePosition = clicked.linePosition,
                quantity = clicked.quantity,
              )
          }
        }
      }
    )

    val binding = requireBinding()

    binding.rvDelivery.apply {
      layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
      // The 12 is in dp and is converted to pixels, giving equal spacing between delivery cards.
      addItemDecoration(
        EqualSpacingItemDecoration(equalSpace = 12.dpToPx)
      )
      adapter = checkReturnItemDeliveryAdapter
    }

    // Progress for the submission comes back through showUpdatingReturnItemDeliveryLinesProgress,
    // and failures come back through errorCommand.
    binding.buttonContinue.bind(R.string.all_label_next) {
      viewModel.updateReturnItemDeliveryLines()
    }

    // Moves the parent flow to the CONFIRMATION step; this button is only made visible once the
    // task is done.
    binding.buttonViewTask.setOnClickListener {
      returnTaskViewModel.onStepChanged(ReturnSteps.CONFIRMATION)
    }

    // Hides the button bar while the soft keyboard is visible and shows it again when the keyboard
    // hides.
    KeyboardEventListener(requireActivity()) { isKeyboardVisible ->
      if (isKeyboardVisible) {
        binding.layoutButtons.goneIfNot()
      } else {
        binding.layoutButtons.visibleIfNot()
      }
    }
  }

  private fun observerReturnViewModel() {
    // After distinct(), items and reason tags are reloaded whenever the emitted step is
    // CHECK_ITEM.
    returnTaskViewModel.currentStepSelected.distinct().observe(viewLifecycleOwner) {
      if (it == ReturnSteps.CHECK_ITEM) {
        viewModel.getReturnItemAndReasonTags()

        // Clears any not-all-confirmed banner left from an earlier visit to this step.
        requireBinding().bannerError.visibility = View.GONE
      }
    }

    returnTaskViewModel.isTaskDone.observe(viewLifecycleOwner) {
      // A false value changes nothing here; validateButton() covers that state on resume.
      if (it) {
        requireBinding().buttonContinue.goneIfNot()
        requireBinding().buttonViewTask.visibleIfNot()
      }
    }
  }

  private fun observeViewModel()  = with(viewModel) {
    showProgress.observe(viewLifecycleOwner) {
      with(requireBinding()) {
        // While loading, the list is replaced by the progress bar and the continue button shows a
        // loader label.
        if (it) {
          scrollView.goneIfNot()
          progressBar.visibleIfNot()

          buttonContinue.showLoader(R.string.all_label_loading_delivery_lines)
        } else {
          scrollView.visibleIfNot()
          progressBar.goneIfNot()

          buttonContinue.hideLoader()
        }
      }
    }

    checkReturnItemDeliveryUiModels.observe(viewLifecycleOwner) {
      // The list is submitted from a coroutine launched on the main dispatcher in the fragment's
      // lifecycleScope.
      lifecycleScope.launch(Dispatchers.Main) {
        checkReturnItemDeliveryAdapter.submitList(it)
      }
    }

    showUpdatingReturnItemDeliveryLinesProgress.observe(viewLifecycleOwner) { isLoading ->
      if (isLoading) {
        requireBinding().buttonContinue.showLoader(R.string.all_label_updating_delivery_lines)
      } else {
        requireBinding().buttonContinue.hideLoader()
      }
    }

    errorCommand.observe(viewLifecycleOwner, EventObserver(::renderErrorCommand))

    // The banner appears when the view model reports that not every item has been confirmed, and
    // it is hidden otherwise.
    showErrorBanner.observe(viewLifecycleOwner) { isShowBanner ->
      if (isShowBanner) {
        requireBinding().bannerError.render(
          BannerUiModel(
            type = BannerType.WARNING_AT_BOTTOM,
            message = getString(R.string.return_error_not_all_item_confirmed),
          )
        )

        requireBinding().bannerError.visibility = View.VISIBLE
      } else {
        requireBinding().bannerError.visibility = View.GONE
      }
    }
  }

  private fun showReturReasonTags(
    anchorView: View,
    parentPosition: Int,
    childPosition: Int,
    returnReasonTags: List<ReturnReasonTag>,
  ) {
    // An empty filtered list opens no dropdown. The selected index refers to the filtered list, so
    // the id passed on comes from the failed-status subset, not from the full tag list.
    if (returnReasonTags.isNotEmpty()) {
      showDropDown(anchorView, returnReasonTags.map { it.description }) { index ->
        viewModel.onDeliveryLineChangeTag(parentPosition, childPosition, returnReasonTags[index].id)
      }
    }
  }

  private fun renderErrorCommand(errorCommand: ErrorCommand) {
    // Load failures replace the content with the error layout, whose retry reloads. Update
    // failures open ApiErrorDialog, whose retry resubmits. DisplayError shows a snackbar. Any
    // other command restores the normal layout.
    if (errorCommand is ErrorCommand.GetReturnItemAndReasonTagsConnectionError ||
      errorCommand is ErrorCommand.GetReturnItemAndReasonTagsSystemError) {
      showErrorLayout(
        isConnectionError = errorCommand is ErrorCommand.GetReturnItemAndReasonTagsConnectionError,
        retryCallback = {
          viewModel.getReturnItemAndReasonTags()
        }
      )
    } else if (errorCommand is ErrorCommand.UpdateReturnItemDeliveryLinesConnectionError ||
      errorCommand is ErrorCommand.UpdateReturnItemDeliveryLinesSystemError) {
      ApiErrorDialog.newInstance(
        isConnectionError = errorCommand is ErrorCommand.UpdateReturnItemDeliveryLinesConnectionError
      ) {
        viewModel.updateReturnItemDeliveryLines()
      }.show(parentFragmentManager, ApiErrorDialog.TAG)
    } else if (errorCommand is ErrorCommand.DisplayError) {
      snackBar(
        SnackBarUiModel(
        type = SnackBarType.ERROR_AT_BOTTOM,
        message = errorCommand.message,
      ))
    } else {
      resetErrorLayout()
    }
  }

  private fun showErrorLayout(
    isConnectionError: Boolean,
    retryCallback: () -> Unit
  ) = with(requireBinding()) {
    // Shows exactly one of the connection or system panes, hides the list and buttons, and
    // replaces the retry listener on each call.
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

    layoutError.buttonRetryLayout.setOnClickListener {
      retryCallback()
    }
  }

  private fun resetErrorLayout() = with(requireBinding()) {
    scrollView.visibleIfNot()
    layoutButtons.visibleIfNot()

    layoutError.layoutApiError.goneIfNot()
    layoutError.layoutConnectionError.root.goneIfNot()
    layoutError.layoutSystemError.root.goneIfNot()
    // Replaces the retry listener with an empty action so that a stale retry callback cannot fire
    // after a reset.
    val emptyClickAction = Constants.EMPTY_CLICK_ACTION
    layoutError.buttonRetryLayout.setOnClickListener {
      emptyClickAction()
    }
  }

  private fun validateButton()  = with(requireBinding()){
    // Comparing with true treats a null value, which means not yet set, as not done.
    if (returnTaskViewModel.isTaskDone.value == true) {
      buttonContinue.goneIfNot()
      buttonViewTask.visibleIfNot()
    } else {
      buttonContinue.visibleIfNot()
      buttonViewTask.goneIfNot()
    }
  }

  companion object {

    /**
     * This value is matched against ReturnReasonTag.status to pick the tags offered as reasons.
     */
    const val RETURN_REASON_TAG_STATUS_FAILED = "failed"
    
    /**
     * Creates the fragment with an empty arguments Bundle.
     */
    fun newInstance() =
      CheckReturnItemFragment().apply {
        arguments = Bundle()
      }
  }
}
