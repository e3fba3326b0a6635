/*
 * Shows the pickup lines of a task's check-items step and passes the driver's edits on each line
 * to PickupCheckItemsViewModel. That view model is built from the same PickupViewModel this
 * fragment uses for step and task state. Lines and tags load when the parent's selected step is
 * CHECK_ITEMS, are drawn by PickupCheckItemsAdapter, and item callbacks are forwarded with their
 * list position. Tapping Next sets a one-shot flag so the next list update scrolls to the first
 * line with an error. Navigation and error events open dialogs, a snackbar or an inline error
 * layout with a retry action.
 */
package com.weltanor.driver.ui.tasks.task_details.loading.pickup_check_items

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import com.weltanor.base.extensions.distinct
import com.weltanor.base.util.Constants
import com.weltanor.base.util.EventObserver
import com.weltanor.base.util.image_loader.ImageLoader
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
import com.weltanor.data.entities.PickupLineTag
import com.weltanor.driver.R
import com.weltanor.driver.databinding.FragmentPickupCheckItemsBinding
import com.weltanor.driver.ui.common.dialogs.ApiErrorDialog
import com.weltanor.driver.ui.common.dialogs.InformationDialog
import com.weltanor.driver.ui.tasks.task_details.loading.PickupSteps
import com.weltanor.driver.ui.tasks.task_details.loading.PickupViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint
class PickupCheckItemsFragment :
    Hilt_PickupCheckItemsFragment() {

    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var viewModelFactory: PickupCheckItemsViewModel.Factory

    @Inject
    lateinit var pickupViewModelFactory: PickupViewModel.Factory

    /**
     * Created once in init and reused, with only targetPosition changed before each scroll.
     */
    private lateinit var smoothScroller: RecyclerView.SmoothScroller
    private lateinit var pickupCheckItemsAdapter: PickupCheckItemsAdapter

    /**
     * Set by the Next button and cleared by scrollToPickupLineWithError on the next list emission,
     * so list updates caused by ordinary edits never move the list.
     */
    private var shouldScrollToErrorView = false

    /**
     * This same instance is passed to viewModelFactory.create below, so both view models work
     * against one PickupViewModel.
     */
    private val pickupViewModel by parentAssistedViewModelLazy {
        pickupViewModelFactory.create()
    }

    /**
     * The first read of viewModel also resolves pickupViewModel, because the factory call needs
     * it.
     */
    private val viewModel by assistedViewModelLazy {
        viewModelFactory.create(pickupViewModel)
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentPickupCheckItemsBinding {
        return FragmentPickupCheckItemsBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(
        binding: FragmentPickupCheckItemsBinding,
        savedInstanceState: Bundle?
    ) {
        init()
        observePickupViewModel()
        observeViewModel()
    }

    /**
     * Runs on every resume because the isTaskDone observer only reacts to true, while
     * validateButton handles both the done and the not-done state.
     */
    override fun onResume() {
        super.onResume()
        pickupViewModel.updateScreenName(screenEventName)
        validateButton()
    }

    private fun init() {
        // Scrolls so that the target item snaps to the top of the list
        smoothScroller = object : LinearSmoothScroller(context) {
            override fun getVerticalSnapPreference(): Int = SNAP_TO_START
        }

        // Starts with an empty list; rows arrive only through submitList in the checkItemUiModels
        // observer.
        pickupCheckItemsAdapter = PickupCheckItemsAdapter(
            imageLoader = imageLoader,
            checkItemUiModels = arrayListOf(),
            checkItemClickListener = object : PickupCheckItemClickListener {
                override fun onPickupCheckItemClick(pickupCheckItemListenerType: PickupCheckItemListenerType) {
                    when (pickupCheckItemListenerType) {
                        is PickupCheckItemListenerType.ChangeTagListener -> {
                            pickupCheckItemListenerType.run {
                                // Only tags whose status equals PICKUP_LINE_STATUS_FAILED are
                                // offered. For example, tags with statuses failed, ok and failed
                                // give a two-option drop-down, and if none match,
                                // showPickupLineTags shows nothing.
                                val filteredData = pickupLineTags.filter {
                                    it.status == PICKUP_LINE_STATUS_FAILED
                                }

                                showPickupLineTags(
                                    view = anchorView,
                                    position = position,
                                    pickupLineTags = filteredData,
                                )
                            }
                        }
                        is PickupCheckItemListenerType.CancelPickupLineListener -> {
                            // Cancel, accept and quantity events carry the adapter position, so
                            // the view model must index its own list in the same order as the list
                            // it emitted.
                            viewModel.onPickupLineCancelled(
                                position = pickupCheckItemListenerType.position,
                                cancelled = pickupCheckItemListenerType.canceled
                            )
                        }
                        is PickupCheckItemListenerType.AcceptPickupLineListener -> {
                            viewModel.onPickupLineAccepted(
                                position = pickupCheckItemListenerType.position,
                                accepted = pickupCheckItemListenerType.accepted
                            )
                        }
                        is PickupCheckItemListenerType.CheckedQuantityChangedListener -> {
                            viewModel.onPickupLineQuantityChanged(
                                position = pickupCheckItemListenerType.position,
                                quantity = pickupCheckItemListenerType.quantity
                            )
                        }
                    }
                }
            }
        )

        val linearLayoutManager = LinearLayoutManager(
            requireContext(),
            RecyclerView.VERTICAL,
            false
        )

        requireBinding().rvCheckItems.apply {
            layoutManager = linearLayoutManager
            addItemDecoration(EqualSpacingItemDecoration(16.dpToPx))
        }
        // With no item animator, resubmitted rows are redrawn without change animations.
        requireBinding().rvCheckItems.itemAnimator = null

        requireBinding().rvCheckItems.adapter = pickupCheckItemsAdapter

        // The flag is set before the validation call so the list emission that follows can scroll
        // to the first line with an error.
        requireBinding().buttonSubmit.bind(R.string.all_label_next) {
            shouldScrollToErrorView = true
            viewModel.checkAdditionalDelivery()
        }

        requireBinding().buttonViewTask.setOnClickListener {
            // Only shown once the task is done. It moves the parent flow back to the
            // ORDER_ALLOCATION step.
            pickupViewModel.onStepChanged(newStep = PickupSteps.ORDER_ALLOCATION)
        }

        with(requireBinding()) {
            // Hides the button bar while the soft keyboard is up, for example while typing a
            // quantity, and shows it again when the keyboard closes.
            KeyboardEventListener(requireActivity()) { isKeyboardVisible ->
                if (isKeyboardVisible) {
                    layoutButtons.goneIfNot()
                } else {
                    layoutButtons.visibleIfNot()
                }
            }
        }
    }

    private fun observePickupViewModel() {
        // Fetches lines and tags whenever the observed step is CHECK_ITEMS; other steps are
        // ignored.
        pickupViewModel.currentStepSelected.distinct().observe(viewLifecycleOwner, { screen ->
            if (screen == PickupSteps.CHECK_ITEMS) {
                viewModel.getPickupLinesAndTags()
            }
        })

        // Only a true value changes the buttons. A false value leaves them as they are until
        // validateButton runs on resume.
        pickupViewModel.isTaskDone.observe(viewLifecycleOwner,{
            if(it){
                requireBinding().buttonSubmit.goneIfNot()
                requireBinding().buttonViewTask.visibleIfNot()
            }
        })
    }

    private fun observeViewModel() {
        // While loading, the list and buttons are hidden and only the progress bar shows. Clearing
        // progress makes both visible again.
        viewModel.showProgress.observe(viewLifecycleOwner, { showProgress ->
            if (showProgress) {
                requireBinding().rvCheckItems.goneIfNot()
                requireBinding().layoutButtons.goneIfNot()
                requireBinding().progressBar.visibleIfNot()
            } else {
                requireBinding().rvCheckItems.visibleIfNot()
                requireBinding().layoutButtons.visibleIfNot()
                requireBinding().progressBar.goneIfNot()
            }
        })

        viewModel.checkItemUiModels.observe(viewLifecycleOwner, { checkItemUiModels ->
            lifecycleScope.launch(Dispatchers.Main) {
                pickupCheckItemsAdapter.submitList(checkItemUiModels)
                scrollToPickupLineWithError(checkItemUiModels)
            }
        })

        // Swaps the Next button label for a loader while pickup lines are being updated.
        viewModel.showUpdatingPickupLinesProgress.observe(viewLifecycleOwner, { showProgress ->
            if (showProgress) {
                requireBinding().buttonSubmit.showLoader(R.string.all_label_updating_delivery_lines)
            } else {
                requireBinding().buttonSubmit.hideLoader()
            }
        })

        viewModel.navigationCommand.observe(
            viewLifecycleOwner,
            EventObserver { navigationCommand ->
                if (navigationCommand == NavigationCommand.GoToUnloadItems) {
                    // Tapping the dialog button is what opens the unload step; dismissing it some
                    // other way does not.
                    InformationDialog.newInstance(
                        title = getString(R.string.pickup_unload_items_information_title),
                        description = getString(R.string.pickup_unload_items_information_description),
                        confirmButtonText = getString(R.string.all_label_ok_got_it),
                        imageResource = R.drawable.img_unload_item,
                    ).setListener(
                        clickListener = {
                            pickupViewModel.onStepChanged(PickupSteps.UNLOAD_ITEMS)
                        }
                    ).show(parentFragmentManager, InformationDialog.TAG)
                } else if (navigationCommand == NavigationCommand.ShowAdditionalDeliveryInformation) {
                    // Confirming this dialog reloads lines and tags instead of changing step. It
                    // is shown on childFragmentManager, while the unload dialog uses
                    // parentFragmentManager.
                    InformationDialog.newInstance(
                        title = getString(R.string.pickup_additional_delivery_information_title),
                        description = getString(R.string.pickup_additional_delivery_information_description),
                        confirmButtonText = getString(R.string.pickup_additional_delivery_information_button_reload)
                    ).setListener(
                        clickListener = {
                            viewModel.getPickupLinesAndTags()
                        }
                    ).show(childFragmentManager, InformationDialog.TAG)
                }
            }
        )

        // Every error event is routed to renderErrorCommand.
        viewModel.errorCommand.observe(viewLifecycleOwner, EventObserver(::renderErrorCommand))
    }

    /**
     * Looks for the first PickupLine with a check-item or tag error. For example, with rows
     * [header, valid line, line with tag error] the position is 2. With no such row, indexOfFirst
     * returns -1 and no scroll starts.
     */
    internal fun scrollToPickupLineWithError(checkItemUiModels: List<PickupCheckItemUiModel>) {
        if (shouldScrollToErrorView.not()) {
            return
        }

        val position = checkItemUiModels.indexOfFirst {
            it is PickupCheckItemUiModel.PickupLine &&
                (it.showCheckItemError || it.showPickupLineTagError)
        }

        if (position > -1) {
            // targetPosition has to be set before startSmoothScroll. If the RecyclerView has no
            // layout manager, the scroll is skipped.
            smoothScroller.targetPosition = position

            requireBinding().rvCheckItems.layoutManager?.apply {
                startSmoothScroll(smoothScroller)
            }
        }

        // Cleared even when nothing was found, so one tap on Next causes at most one scroll.
        shouldScrollToErrorView = false
    }

    private fun showPickupLineTags(
        view: View,
        position: Int,
        pickupLineTags: List<PickupLineTag>,
    ) {
        // An empty tag list shows no drop-down at all.
        if (pickupLineTags.isNotEmpty()) {
            showDropDown(
                view,
                options = pickupLineTags.map { it.description },
                optionSelectedAction = { selectedIndex ->
                    viewModel.onPickupLineChangeTag(
                        position = position,
                        tagId = pickupLineTags[selectedIndex].id
                    )
                }
            )
        }
    }

    /**
     * Load errors show the inline error layout, which retries by reloading. Update errors open a
     * dialog that retries onUpdatePickupLines. Additional-delivery errors open a dialog that
     * retries checkAdditionalDelivery. DisplayError shows a bottom snackbar. The connection
     * variant is told apart by equality with the connection-error value.
     */
    internal fun renderErrorCommand(it: ErrorCommand) {
        if (it is ErrorCommand.GetPickupLinesAndTagsConnectionError ||
            it is ErrorCommand.GetPickupLinesAndTagsSystemError
        ) {
            showErrorLayout(isConnectionError = it == ErrorCommand.GetPickupLinesAndTagsConnectionError) {
                viewModel.getPickupLinesAndTags()
            }
        } else if (it is ErrorCommand.UpdatePickupLinesConnectionError ||
            it is ErrorCommand.UpdatePickupLinesSystemError
        ) {
            ApiErrorDialog
                .newInstance(
                    isConnectionError = it == ErrorCommand.UpdatePickupLinesConnectionError,
                    onRetry = {
                        viewModel.onUpdatePickupLines()
                    }
                )
                .show(parentFragmentManager, ApiErrorDialog.TAG)
        } else if (it is ErrorCommand.CheckAdditionalDeliveryConnectionError ||
            it is ErrorCommand.CheckAdditionalDeliverySystemError
        ) {
            ApiErrorDialog
                .newInstance(
                    isConnectionError = it == ErrorCommand.CheckAdditionalDeliveryConnectionError,
                    onRetry = {
                        viewModel.checkAdditionalDelivery()
                    }
                )
                .show(parentFragmentManager, ApiErrorDialog.TAG)
        } else if (it is ErrorCommand.DisplayError) {
            val snackBarUIModel = SnackBarUiModel(
                type = SnackBarType.ERROR_AT_BOTTOM,
                message = it.message
            )
            snackBar(snackBarUIModel)
        } else {
            // Any other command hides the error views and shows the list again.
            resetErrorLayout()
        }
    }

    private fun showErrorLayout(
        isConnectionError: Boolean,
        retryClickAction: () -> Unit
    ) {
        // The outer error container is shown first; then exactly one of its connection or system
        // children is made visible.
        requireBinding().layoutError.layoutApiError.visibleIfNot()

        if (isConnectionError) {
            requireBinding().layoutError.layoutConnectionError.root.visibleIfNot()
            requireBinding().layoutError.layoutSystemError.root.goneIfNot()
        } else {
            requireBinding().layoutError.layoutSystemError.root.visibleIfNot()
            requireBinding().layoutError.layoutConnectionError.root.goneIfNot()
        }

        requireBinding().rvCheckItems.goneIfNot()
        requireBinding().layoutButtons.goneIfNot()

        // The listener is replaced on each call, so retry always runs the action of the most
        // recent error.
        requireBinding().layoutError.buttonRetryLayout.setOnClickListener { retryClickAction() }
    }

    private fun resetErrorLayout() {
        requireBinding().layoutError.layoutApiError.goneIfNot()
        requireBinding().layoutError.layoutConnectionError.root.goneIfNot()
        requireBinding().layoutError.layoutSystemError.root.goneIfNot()

        requireBinding().rvCheckItems.visibleIfNot()
        requireBinding().layoutButtons.visibleIfNot()

        // Swaps in an empty action so a hidden retry button no longer triggers the previous
        // reload.
        val emptyClickAction = Constants.EMPTY_CLICK_ACTION
        requireBinding().layoutError.buttonRetryLayout.setOnClickListener { emptyClickAction() }
    }

    /**
     * Reads the current value directly. A null value counts as not done, which shows Next and
     * hides View Task.
     */
    private fun validateButton() {
        if (pickupViewModel.isTaskDone.value == true) {
            requireBinding().buttonSubmit.goneIfNot()
            requireBinding().buttonViewTask.visibleIfNot()
        } else {
            requireBinding().buttonSubmit.visibleIfNot()
            requireBinding().buttonViewTask.goneIfNot()
        }
    }

    companion object {
        /**
         * Passed to pickupViewModel.updateScreenName on every resume.
         */
        const val screenEventName = "Daftar Ambil Barang"
        /**
         * Template that appends one %s value after the screen name.
         */
        const val screenEventNameFormatted = "$screenEventName - %s"

        /**
         * Compared with PickupLineTag.status to choose which tags the drop-down offers.
         */
        const val PICKUP_LINE_STATUS_FAILED = "failed"

        @JvmStatic
        fun newInstance() = PickupCheckItemsFragment().apply {
            arguments = Bundle()
        }
    }
}
