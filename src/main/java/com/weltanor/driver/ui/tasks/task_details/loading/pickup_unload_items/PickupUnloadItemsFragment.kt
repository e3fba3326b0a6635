/*
 * Shows the pickup lines to unload during a pickup and lets the driver check them off before
 * moving on. It works with two view models: PickupUnloadItemsViewModel, which is built around the
 * PickupViewModel instance. Lines are fetched when PickupViewModel reports UNLOAD_ITEMS as the
 * selected step, and rendered by the adapter, whose check callback goes back to
 * onPickupLineChecked. Pressing next sets a flag so the next list update scrolls to the first line
 * showing an error, then calls checkAdditionalDelivery. Error commands switch between an inline
 * retry layout, a retry dialog, a snackbar or restoring the list.
 */
package com.weltanor.driver.ui.tasks.task_details.loading.pickup_unload_items

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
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
import com.weltanor.common.ui.extensions.snackBar
import com.weltanor.common.ui.extensions.visibleIfNot
import com.weltanor.common.ui.widgets.snack_bar.SnackBarType
import com.weltanor.common.ui.widgets.snack_bar.SnackBarUiModel
import com.weltanor.driver.R
import com.weltanor.driver.databinding.FragmentPickupUnloadItemsBinding
import com.weltanor.driver.ui.common.dialogs.ApiErrorDialog
import com.weltanor.driver.ui.tasks.task_details.loading.PickupSteps
import com.weltanor.driver.ui.tasks.task_details.loading.PickupViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class PickupUnloadItemsFragment : Hilt_PickupUnloadItemsFragment() {
    companion object {
        /**
         * The argument bundle is left empty, and nothing in this fragment reads from it.
         */
        fun newInstance(): PickupUnloadItemsFragment {
            return PickupUnloadItemsFragment().apply {
                arguments = Bundle().apply {

                }
            }
        }
    }

    @Inject
    lateinit var viewModelFactory: PickupUnloadItemsViewModel.Factory
    /**
     * The factory takes pickupViewModel, so the first access to viewModel also resolves
     * pickupViewModel.
     */
    internal val viewModel: PickupUnloadItemsViewModel by assistedViewModelLazy { viewModelFactory.create(pickupViewModel) }

    @Inject
    lateinit var pickupViewModelFactory: PickupViewModel.Factory
    internal val pickupViewModel: PickupViewModel by parentAssistedViewModelLazy { pickupViewModelFactory.create() }

    private lateinit var unloadItemsAdapter: PickupUnloadItemsAdapter
    private lateinit var smoothScroller: RecyclerView.SmoothScroller
    /**
     * Set only by the next button and cleared by the first list update after it, so updates from
     * checking lines or reloading never move the scroll position.
     */
    private var shouldScrollToErrorView = false

    @Inject
    lateinit var imageLoader: ImageLoader

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentPickupUnloadItemsBinding =
        FragmentPickupUnloadItemsBinding.inflate(inflater, container, false)

    override fun onViewCreated(binding: FragmentPickupUnloadItemsBinding, savedInstanceState: Bundle?) {
        // init must run before the observers: the list observer calls submitList on the lateinit
        // adapter, which would throw if LiveData delivered a value before the adapter was
        // assigned.
        init()

        observePickupViewModel()

        observeViewModel()
    }

    private fun init() {
        // Brings the target item to the top of the list when scrolling
        smoothScroller = object : LinearSmoothScroller(context) {
            override fun getVerticalSnapPreference(): Int = SNAP_TO_START
        }
        // The adapter starts empty; rows arrive later through unloadItemUiModels.
        unloadItemsAdapter = PickupUnloadItemsAdapter(imageLoader, arrayListOf(), viewModel::onPickupLineChecked)

        requireBinding().apply {
            rvUnloadItems.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            rvUnloadItems.addItemDecoration(EqualSpacingItemDecoration(16.dpToPx))
            // With no item animator, list updates from submitList are applied without change
            // animations.
            rvUnloadItems.itemAnimator = null
            rvUnloadItems.adapter = unloadItemsAdapter

            buttonSubmit.bind(R.string.all_label_next) {
                shouldScrollToErrorView = true
                viewModel.checkAdditionalDelivery()
            }

            buttonViewTask.setOnClickListener {
                pickupViewModel.onStepChanged(PickupSteps.ORDER_ALLOCATION)
            }
        }
    }

    private fun observePickupViewModel() {
        // Lines are fetched only when UNLOAD_ITEMS is the selected step; other steps are ignored.
        pickupViewModel.currentStepSelected.distinct().observe(viewLifecycleOwner, { selectedPickupSteps ->
            if (selectedPickupSteps == PickupSteps.UNLOAD_ITEMS) {
                viewModel.getUnloadPickupLines()
            }
        })

        // A false value changes nothing, so once the task is done the next button stays hidden and
        // the view-task button stays shown.
        pickupViewModel.isTaskDone.observe(viewLifecycleOwner, { isTaskDone ->
            if (isTaskDone) {
                requireBinding().apply {
                    buttonSubmit.goneIfNot()
                    buttonViewTask.visibleIfNot()
                }
            }
        })
    }

    private fun observeViewModel() {
        // Only the list, buttons and progress bar are toggled; the error layout keeps whatever
        // state it had.
        viewModel.showProgress.observe(viewLifecycleOwner, { showProgress ->
            if (showProgress) {
                requireBinding().apply {
                    rvUnloadItems.goneIfNot()
                    layoutButtons.goneIfNot()
                    progressBar.visibleIfNot()
                }
            } else {
                requireBinding().apply {
                    rvUnloadItems.visibleIfNot()
                    layoutButtons.visibleIfNot()
                    progressBar.goneIfNot()
                }
            }
        })

        // Updating lines shows a loader on the submit button instead of hiding the list as
        // showProgress does.
        viewModel.showUpdatingPickupLinesProgress.observe(viewLifecycleOwner, { showProgress ->
            if (showProgress) {
                requireBinding().buttonSubmit.showLoader(R.string.all_label_updating_delivery_lines)
            } else {
                requireBinding().buttonSubmit.hideLoader()
            }
        })

        // Scrolling runs after submitList so the index it finds refers to the list just submitted.
        viewModel.unloadItemUiModels.observe(viewLifecycleOwner, { pickupUnloadItemUiModels ->
            unloadItemsAdapter.submitList(pickupUnloadItemUiModels)
            scrollToPickupLineWithError(pickupUnloadItemUiModels)
        })

        viewModel.errorCommand.observe(viewLifecycleOwner, EventObserver {
            // Fetch errors replace the list with the inline layout, whose retry fetches again;
            // unload and additional-delivery errors open a dialog that retries the same call. Any
            // other command restores the list.
            when (it) {
                is ErrorCommand.GetUnloadPickupLinesConnectionError, is ErrorCommand.GetUnloadPickupLinesSystemError ->
                    showErrorLayout(it is ErrorCommand.GetUnloadPickupLinesConnectionError) {
                        viewModel.getUnloadPickupLines()
                    }
                is ErrorCommand.UnloadPickupLinesConnectionError, is ErrorCommand.UnloadPickupLinesSystemError ->
                    ApiErrorDialog.newInstance(
                        it is ErrorCommand.UnloadPickupLinesConnectionError
                    ) { viewModel.unloadPickupLines() }
                        .show(parentFragmentManager, ApiErrorDialog.TAG)
                is ErrorCommand.CheckAdditionalDeliveryConnectionError, is ErrorCommand.CheckAdditionalDeliverySystemError ->
                    ApiErrorDialog.newInstance(
                        it is ErrorCommand.CheckAdditionalDeliveryConnectionError
                    ) { viewModel.checkAdditionalDelivery() }
                        .show(parentFragmentManager, ApiErrorDialog.TAG)
                is ErrorCommand.DisplayError -> snackBar(
                    SnackBarUiModel(SnackBarType.ERROR_AT_BOTTOM, it.message)
                )
                else -> resetErrorLayout()
            }
        })
    }

    private fun scrollToPickupLineWithError(pickupUnloadItemUiModels: List<PickupUnloadItemUiModel>) {
        if (!shouldScrollToErrorView) return

        // Only PickupLine entries with showUnloadItemError count: for [header, line without error,
        // line with error] the target is 2, and with no flagged line the result is -1.
        val targetPosition = pickupUnloadItemUiModels.indexOfFirst { pickupUnloadItemUiModel ->
            pickupUnloadItemUiModel is PickupUnloadItemUiModel.PickupLine && pickupUnloadItemUiModel.showUnloadItemError
        }

        if (targetPosition > -1) {
            smoothScroller.targetPosition = targetPosition
            requireBinding().rvUnloadItems.layoutManager?.startSmoothScroll(smoothScroller)
        }
        // Cleared even when no flagged line exists, so each press of next scrolls at most once.
        shouldScrollToErrorView = false
    }

    private fun showErrorLayout(isConnectionError: Boolean, retryCallback: () -> Unit) {
        with(requireBinding()) {
            layoutError.layoutApiError.visibleIfNot()
            if (isConnectionError) {
                layoutError.layoutConnectionError.root.visibleIfNot()
                layoutError.layoutSystemError.root.goneIfNot()
            } else {
                layoutError.layoutSystemError.root.visibleIfNot()
                layoutError.layoutConnectionError.root.goneIfNot()
            }

            // task details
            rvUnloadItems.goneIfNot()
            layoutButtons.goneIfNot()

            // Setting the listener replaces the previous one, so only the latest retry callback
            // runs.
            layoutError.buttonRetryLayout.setOnClickListener { retryCallback() }
        }
    }

    private fun resetErrorLayout() {
        with(requireBinding()) {
            layoutError.layoutApiError.goneIfNot()
            layoutError.layoutConnectionError.root.goneIfNot()
            layoutError.layoutSystemError.root.goneIfNot()
            // task details
            rvUnloadItems.visibleIfNot()
            layoutButtons.visibleIfNot()
            val emptyClickAction = Constants.EMPTY_CLICK_ACTION
            // Replacing the retry listener with an empty action stops a retry callback from an
            // earlier error from firing once the layout is hidden.
            layoutError.buttonRetryLayout.setOnClickListener { emptyClickAction() }
        }
    }
}
