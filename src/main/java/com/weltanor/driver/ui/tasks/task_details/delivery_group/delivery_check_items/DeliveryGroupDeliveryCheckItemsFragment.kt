package com.weltanor.driver.ui.tasks.task_details.delivery_group.delivery_check_items

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import com.weltanor.base.extensions.distinct
import com.weltanor.base.util.Constants
import com.weltanor.base.util.EventObserver
import com.weltanor.base.util.image_loader.ImageLoader
import com.weltanor.common.ui.dialogs.picker.PickerDialog
import com.weltanor.common.ui.divider_item_decoration.EqualSpacingItemDecoration
import com.weltanor.common.ui.extensions.assistedViewModelLazy
import com.weltanor.common.ui.extensions.dpToPx
import com.weltanor.common.ui.extensions.goneIfNot
import com.weltanor.common.ui.extensions.parentAssistedViewModelLazy
import com.weltanor.common.ui.extensions.snackBar
import com.weltanor.common.ui.extensions.visibleIfNot
import com.weltanor.common.ui.utils.KeyboardEventListener
import com.weltanor.common.ui.widgets.snack_bar.SnackBarType
import com.weltanor.common.ui.widgets.snack_bar.SnackBarUiModel
import com.weltanor.data.entities.DeliveryLineTag
import com.weltanor.driver.R
import com.weltanor.driver.databinding.FragmentDeliveryCheckItemsBinding
import com.weltanor.driver.ui.common.dialogs.ApiErrorDialog
import com.weltanor.driver.ui.common.dialogs.InformationDialog
import com.weltanor.driver.ui.tasks.task_details.delivery.check_items.CheckItemClickListener
import com.weltanor.driver.ui.tasks.task_details.delivery.check_items.CheckItemListenerType
import com.weltanor.driver.ui.tasks.task_details.delivery.check_items.CheckItemUiModel
import com.weltanor.driver.ui.tasks.task_details.delivery.check_items.CheckItemsAdapter
import com.weltanor.driver.ui.tasks.task_details.delivery.failure.cancelled_delivery.CancelledDeliveryFragment
import com.weltanor.driver.ui.tasks.task_details.delivery_group.DeliveryGroupSteps
import com.weltanor.driver.ui.tasks.task_details.delivery_group.DeliveryGroupViewModel
import com.weltanor.driver.widgets.banner.BannerType
import com.weltanor.driver.widgets.banner.BannerUiModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.jvm.JvmStatic

/**
 * Fragment for the check-items step of a delivery group. It lists the delivery lines, forwards row
 * edits to its own view model and reacts to the parent group view model's step and task state.
 * Hilt injects the factories and the image loader before either lazy view model is first read.
 */
@AndroidEntryPoint
class DeliveryGroupDeliveryCheckItemsFragment : Hilt_DeliveryGroupDeliveryCheckItemsFragment() {
    /**
     * This view model comes from the parent through parentAssistedViewModelLazy. Step changes made
     * here therefore go to the group view model that the parent owns.
     */
    internal val deliveryGroupViewModel: DeliveryGroupViewModel by parentAssistedViewModelLazy {
        deliveryGroupViewModelFactory.create()
    }

    /**
     * It is created with the group view model as its argument, so it can read and drive group
     * state. Reading this property first also creates deliveryGroupViewModel.
     */
    internal val viewModel: DeliveryGroupDeliveryCheckItemsViewModel by assistedViewModelLazy {
        viewModelFactory.create(deliveryGroupViewModel)
    }

    @Inject
    lateinit var viewModelFactory: DeliveryGroupDeliveryCheckItemsViewModel.Factory

    @Inject
    lateinit var deliveryGroupViewModelFactory: DeliveryGroupViewModel.Factory

    @Inject
    lateinit var imageLoader: ImageLoader

    /**
     * Only the Next button sets this flag. scrollToDeliveryLineWithError clears it after handling
     * the next emitted list, so only the list that follows a submit can scroll to an error row.
     * Reloads and row edits do not scroll.
     */
    private var shouldScrollToErrorView = false

    /**
     * init assigns this, and scrollToDeliveryLineWithError uses it, so init must run first.
     */
    private lateinit var smoothScroller: RecyclerView.SmoothScroller

    /**
     * init replaces the adapter on every onViewCreated, so it always belongs to the current view.
     */
    internal lateinit var checkItemsAdapter: CheckItemsAdapter

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentDeliveryCheckItemsBinding {
        return FragmentDeliveryCheckItemsBinding.inflate(inflater, container, false)
    }

    /**
     * init must come before observeViewModel, because the observers submit lists to
     * checkItemsAdapter and scroll with smoothScroller.
     */
    override fun onViewCreated(binding: FragmentDeliveryCheckItemsBinding, savedInstanceState: Bundle?) {
        init()
        observeViewModel()
    }

    private fun init() {
        // Snaps the scrolled-to item to the top of the list
        smoothScroller = object : LinearSmoothScroller(context) {
            override fun getVerticalSnapPreference(): Int = SNAP_TO_START
        }

        checkItemsAdapter =
            CheckItemsAdapter(
                imageLoader,
                arrayListOf(),
                object : CheckItemClickListener {
                    // Each row event carries its adapter position, and the view model uses that
                    // position to find the line to update. A tag change opens a picker here
                    // instead of going straight to the view model.
                    override fun onCheckItemClick(clicked: CheckItemListenerType) {
                        when (clicked) {
                            is CheckItemListenerType.CancelDeliveryLineListener ->
                                viewModel.onDeliveryLineCancelled(clicked.position, clicked.canceled)
                            is CheckItemListenerType.AcceptDeliveryLineListener ->
                                viewModel.onDeliveryLineAccepted(clicked.position, clicked.accepted)
                            is CheckItemListenerType.ChangeTagListener -> showDeliveryLineTags(
                                clicked.position,
                                clicked.deliveryLineTags.filter { it.status == DELIVERY_LINE_STATUS_FAILED }
                            )
                            is CheckItemListenerType.CheckedQuantityChangedListener ->
                                viewModel.onDeliveryLineQuantityChanged(clicked.position, clicked.quantity)
                        }
                    }
                }
            )
        val binding = requireBinding()
        binding.rvCheckItems.apply {
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            // The gap between rows is 16 dp, converted to pixels.
            addItemDecoration(
                EqualSpacingItemDecoration(16.dpToPx)
            )
            // With no item animator, rows replaced by submitList are redrawn without change
            // animations.
            itemAnimator = null
            adapter = checkItemsAdapter
        }

        // The scroll flag is set before the update request. That way the list emitted after
        // validation can scroll to the first row in error.
        binding.buttonSubmit.bind(R.string.all_label_next) {
            shouldScrollToErrorView = true
            viewModel.onUpdateDeliveryLines()
        }

        // This button is visible only while the active task is done (see the isActiveTaskDone
        // observer). It moves the group straight to the confirmation step.
        binding.buttonViewTask.setOnClickListener {
            deliveryGroupViewModel.onStepChanged(DeliveryGroupSteps.DELIVERY_CONFIRMATION)
        }

        // The button bar is hidden while the soft keyboard is open, for example while a quantity
        // is typed, and shown again when the keyboard closes.
        KeyboardEventListener(requireActivity()) { isKeyboardVisible ->
            if (isKeyboardVisible) {
                binding.layoutButtons.goneIfNot()
            } else {
                binding.layoutButtons.visibleIfNot()
            }
        }
    }

    private fun observeViewModel() {
        // Lines and tags are requested whenever the observed step is DELIVERY_CHECK_ITEMS. Any
        // other step value is ignored.
        deliveryGroupViewModel.currentStepSelected.distinct().observe(viewLifecycleOwner) {
            if (it == DeliveryGroupSteps.DELIVERY_CHECK_ITEMS) {
                viewModel.getDeliveryLinesAndTags()
            }
        }

        viewModel.checkItemUiModels.observe(viewLifecycleOwner) { checkItemUiModels ->
            lifecycleScope.launch(Dispatchers.Main) {
                checkItemsAdapter.submitList(checkItemUiModels)
                scrollToDeliveryLineWithError(checkItemUiModels)
            }
        }

        // While lines load, the buttons and the error banner are hidden and the progress view is
        // shown. When loading ends, progress is hidden and the buttons come back, but the banner
        // keeps whatever visibility it had.
        viewModel.showProgress.observe(viewLifecycleOwner) { showProgress ->
            if (showProgress) {
                requireBinding().layoutButtons.goneIfNot()
                requireBinding().progressDeliveryLines.visibleIfNot()
                requireBinding().bannerError.goneIfNot()
            } else {
                requireBinding().progressDeliveryLines.goneIfNot()
                requireBinding().layoutButtons.visibleIfNot()
            }
        }

        // While lines are being updated, the Next button shows a loader with the updating label
        // instead of its normal label.
        viewModel.showUpdatingDeliveryLinesProgress.observe(viewLifecycleOwner) { updating ->
            if (updating) {
                requireBinding().buttonSubmit.showLoader(R.string.all_label_updating_delivery_lines)
            } else {
                requireBinding().buttonSubmit.hideLoader()
            }
        }

        // Exactly one of the View task and Next buttons is visible, depending on whether the
        // active task is done.
        deliveryGroupViewModel.isActiveTaskDone.observe(viewLifecycleOwner) { isDone ->
            if (isDone) {
                requireBinding().buttonViewTask.visibleIfNot()
                requireBinding().buttonSubmit.goneIfNot()
            } else {
                requireBinding().buttonViewTask.goneIfNot()
                requireBinding().buttonSubmit.visibleIfNot()
            }
        }

        // Each true value renders the no-item-received warning again and shows the banner. A false
        // value only hides it.
        viewModel.showErrorBanner.observe(viewLifecycleOwner) { showBanner ->
            if (showBanner) {
                requireBinding().bannerError.render(
                    bannerUiModel =
                        BannerUiModel(
                            type = BannerType.WARNING_AT_BOTTOM,
                            message = getString(R.string.delivery_check_items_error_no_item_received)
                        )
                )
                requireBinding().bannerError.visibility = View.VISIBLE
            } else {
                requireBinding().bannerError.visibility = View.GONE
            }
        }

        // Navigation and error commands from the view model are handled by navigate and
        // renderErrorCommand.
        viewModel.navigationCommand.observe(viewLifecycleOwner, EventObserver(::navigate))

        viewModel.errorCommand.observe(viewLifecycleOwner, EventObserver(::renderErrorCommand))
    }

    /**
     * An empty tag list opens no dialog. The id picked in the dialog is passed to the view model
     * along with the row position.
     */
    private fun showDeliveryLineTags(position: Int, deliveryLineTags: List<DeliveryLineTag>) {
        if (deliveryLineTags.isNotEmpty()) {
            PickerDialog()
                .setItems(viewModel.mapDeliveryLineTagsToPickerUiModels(deliveryLineTags))
                .setListener { selectedId: String ->
                    viewModel.onDeliveryLineChangeTag(position, selectedId)
                }
                .show(childFragmentManager, PickerDialog.TAG)
        }
    }

    /**
     * Returns at once unless Next armed the scroll. The target is the first DeliveryLine row with
     * a check-item error or a tag error. Other row kinds never match.
     */
    internal fun scrollToDeliveryLineWithError(checkItemUiModels: List<CheckItemUiModel>) {
        if (!shouldScrollToErrorView) return

        val targetPosition =
            checkItemUiModels.indexOfFirst { it is CheckItemUiModel.DeliveryLine && (it.showCheckItemError || it.showDeliveryLineTagError) }
        // indexOfFirst returns -1 when no row has an error, and then nothing scrolls. For example,
        // with rows [header, line without error, line with tag error] the target is 2, and the
        // smooth scroller snaps that row to the top.
        if (targetPosition > -1) {
            smoothScroller.targetPosition = targetPosition
            requireBinding().rvCheckItems.layoutManager?.startSmoothScroll(smoothScroller)
        }

        // The flag is cleared whether or not a scroll happened, so later lists do not scroll.
        shouldScrollToErrorView = false
    }

    /**
     * DeliveryConfirm moves the group to the confirmation step. CancelledDelivery first shows an
     * information dialog, and only its listener goes on to the cancelled-delivery screen.
     */
    internal fun navigate(command: NavigationCommand) {
        when (command) {
            NavigationCommand.DeliveryConfirm -> {
                deliveryGroupViewModel.onStepChanged(DeliveryGroupSteps.DELIVERY_CONFIRMATION)
            }
            NavigationCommand.CancelledDelivery -> {
                InformationDialog.newInstance(
                    getString(R.string.delivery_cancelled_information_title),
                    getString(R.string.delivery_cancelled_information_description),
                    getString(R.string.all_label_ok_got_it),
                    R.drawable.img_cancelled_delivery
                ).setListener {
                    goToCancelledDelivery()
                }
                    .show(parentFragmentManager, InformationDialog.TAG)
            }
        }
    }

    /**
     * Load errors show the inline error layout, whose retry reloads the lines and tags. Update and
     * GMV-check errors show an ApiErrorDialog whose retry repeats the call that failed.
     * DisplayError shows its message in a snackbar, and any other command hides the inline error
     * layout.
     */
    internal fun renderErrorCommand(error: ErrorCommand) {
        when (error) {
            is ErrorCommand.GetDeliveryLinesAndTagsConnectionError ->
                showErrorLayout(isConnectionError = true) {
                    viewModel.getDeliveryLinesAndTags()
                }
            is ErrorCommand.GetDeliveryLinesAndTagsSystemError ->
                showErrorLayout(isConnectionError = false) {
                    viewModel.getDeliveryLinesAndTags()
                }
            is ErrorCommand.UpdateDeliveryLinesConnectionError -> {
                ApiErrorDialog.newInstance(isConnectionError = true) {
                    viewModel.onUpdateDeliveryLines()
                }
                    .show(parentFragmentManager, ApiErrorDialog.TAG)
            }
            is ErrorCommand.UpdateDeliveryLinesSystemError -> {
                ApiErrorDialog.newInstance(isConnectionError = false) {
                    viewModel.onUpdateDeliveryLines()
                }
                    .show(parentFragmentManager, ApiErrorDialog.TAG)
            }
            is ErrorCommand.CheckGmvConnectionError -> {
                ApiErrorDialog.newInstance(isConnectionError = true) {
                    viewModel.checkGmv()
                }
                    .show(parentFragmentManager, ApiErrorDialog.TAG)
            }
            is ErrorCommand.CheckGmvSystemError -> {
                ApiErrorDialog.newInstance(isConnectionError = false) {
                    viewModel.checkGmv()
                }
                    .show(parentFragmentManager, ApiErrorDialog.TAG)
            }
            is ErrorCommand.DisplayError ->
                snackBar(SnackBarUiModel(type = SnackBarType.ERROR_AT_BOTTOM, message = error.message))
            else -> resetErrorLayout()
        }
    }

    /**
     * Sets the group back to the deliveries step, then navigates to the cancelled-delivery screen
     * with the active task id and the delivery-group flag.
     */
    private fun goToCancelledDelivery() {
        deliveryGroupViewModel.onStepChanged(DeliveryGroupSteps.DELIVERIES)

        // The !! throws if the active task detail or its id is null. This must therefore run only
        // after the task detail has loaded.
        val deliveryId = deliveryGroupViewModel.activeTaskDetail.value?.id!!
        findNavController().navigate(
            R.id.action_delivery_group_to_cancelled_delivery,
            CancelledDeliveryFragment.createBundle(deliveryId, isDeliveryGroup = true)
        )
    }

    /**
     * Shows either the connection-error view or the system-error view, never both. Each call
     * replaces the retry listener, so only the latest callback runs.
     */
    private fun showErrorLayout(isConnectionError: Boolean, retryCallback: () -> Unit) {
        val binding = requireBinding()
        binding.layoutError.layoutApiError.visibleIfNot()
        if (isConnectionError) {
            binding.layoutError.layoutConnectionError.root.visibleIfNot()
            binding.layoutError.layoutSystemError.root.goneIfNot()
        } else {
            binding.layoutError.layoutSystemError.root.visibleIfNot()
            binding.layoutError.layoutConnectionError.root.goneIfNot()
        }
        binding.layoutError.buttonRetryLayout.setOnClickListener { retryCallback() }
    }

    /**
     * Hides every error view and sets the retry listener to the empty click action. A retry from
     * an earlier error then cannot run.
     */
    private fun resetErrorLayout() {
        val binding = requireBinding()
        binding.layoutError.layoutApiError.goneIfNot()
        binding.layoutError.layoutConnectionError.root.goneIfNot()
        binding.layoutError.layoutSystemError.root.goneIfNot()
        val emptyClickAction = Constants.EMPTY_CLICK_ACTION
        binding.layoutError.buttonRetryLayout.setOnClickListener { emptyClickAction() }
    }

    companion object {
        /**
         * This value is compared with DeliveryLineTag.status to choose which tags the picker
         * offers.
         */
        const val DELIVERY_LINE_STATUS_FAILED = "failed"

        @JvmStatic
        fun newInstance() = DeliveryGroupDeliveryCheckItemsFragment().apply {
            arguments = Bundle()
        }
    }
}
