/*
 * Drives the delivery step that checks each delivery line and its quantity, and shows the results
 * in a RecyclerView fed by DeliveryCheckItemsViewModel. Row events from CheckItemsAdapter go to
 * that view model, which is built around the DeliveryViewModel for the delivery. When
 * DeliveryViewModel's step becomes CHECK_ITEMS, lines and tags are loaded. Submitting sets a flag
 * that the next list emission uses to scroll to the first row with an error. Error commands become
 * an inline retry layout, an error dialog or a snackbar, and navigation commands either change the
 * delivery step or open an information dialog first.
 */
package com.weltanor.driver.ui.tasks.task_details.delivery.check_items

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
import com.weltanor.driver.ui.tasks.task_details.delivery.DeliverySteps
import com.weltanor.driver.ui.tasks.task_details.delivery.DeliveryViewModel
import com.weltanor.driver.ui.tasks.task_details.delivery.failure.cancelled_delivery.CancelledDeliveryFragment
import com.weltanor.driver.widgets.banner.BannerType
import com.weltanor.driver.widgets.banner.BannerUiModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Its fields are injected, and they must be set before init() builds the adapter or either lazy
 * view model is first read.
 */
@AndroidEntryPoint
class DeliveryCheckItemsFragment :
    Hilt_DeliveryCheckItemsFragment() {

    companion object {
        /**
         * Reported to DeliveryViewModel on every onResume, so returning to this screen sets its
         * name again.
         */
        private const val screenEventName = "Checklist Barang"
        private const val screenEventNameFormatted = "Checklist Barang - %s"
        const val DELIVERY_LINE_STATUS_SUCCESS = "success"
        /**
         * Status value that the tag picker filters on: only tags whose status equals this string
         * are offered when a row asks to change its tag.
         */
        const val DELIVERY_LINE_STATUS_FAILED = "failed"

        @JvmStatic
        fun newInstance(): DeliveryCheckItemsFragment {
            // An empty Bundle is attached so that arguments is non-null even though no values are
            // stored.
            val args = Bundle()
            val fragment = DeliveryCheckItemsFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Built in init() with SNAP_TO_START, so a scroll to an error row places that row at the top
     * of the list rather than at the nearest edge.
     */
    private lateinit var smoothScroller: RecyclerView.SmoothScroller

    @Inject
    lateinit var imageLoader: ImageLoader

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentDeliveryCheckItemsBinding {
        return FragmentDeliveryCheckItemsBinding.inflate(inflater, container, false)
    }

    @Inject
    lateinit var viewModelFactory: DeliveryCheckItemsViewModel.Factory
    /**
     * deliveryViewModel is passed into the factory, so the first read of viewModel also creates
     * deliveryViewModel.
     */
    internal val viewModel: DeliveryCheckItemsViewModel by assistedViewModelLazy {
        viewModelFactory.create(deliveryViewModel)
    }

    @Inject
    lateinit var deliveryViewModelFactory: DeliveryViewModel.Factory
    /**
     * The step changes, task-done state, deliveryId and screen name used here all go through this
     * instance.
     */
    internal val deliveryViewModel: DeliveryViewModel by parentAssistedViewModelLazy {
        deliveryViewModelFactory.create()
    }

    /**
     * init() must come first: the observers use checkItemsAdapter and smoothScroller, and these
     * lateinit fields would throw if read before init() sets them.
     */
    override fun onViewCreated(binding: FragmentDeliveryCheckItemsBinding, savedInstanceState: Bundle?) {
        init()
        observeViewModel()
    }

    override fun onResume() {
        super.onResume()
        deliveryViewModel.updateScreenName(screenEventName)
    }

    private lateinit var checkItemsAdapter: CheckItemsAdapter

    private fun init() {
        smoothScroller = object : LinearSmoothScroller(context) {
            override fun getVerticalSnapPreference(): Int = SNAP_TO_START
        }
        // The adapter starts with an empty list. Each callback carries the row position, and its
        // subtype decides which view model method gets it.
        checkItemsAdapter = CheckItemsAdapter(imageLoader, arrayListOf(), object : CheckItemClickListener{
            override fun onCheckItemClick(clicked: CheckItemListenerType) {
                when (clicked) {
                    is CheckItemListenerType.CancelDeliveryLineListener -> {
                        viewModel.onDeliveryLineCancelled(clicked.position, clicked.canceled)
                    }
                    is CheckItemListenerType.AcceptDeliveryLineListener -> {
                        viewModel.onDeliveryLineAccepted(clicked.position, clicked.accepted)
                    }
                    is CheckItemListenerType.ChangeTagListener -> {
                        // If no tag has the failed status, the filtered list is empty and
                        // showDeliveryLineTags opens nothing.
                        showDeliveryLineTags(clicked.position, clicked.deliveryLineTags.filter {
                            it.status == DELIVERY_LINE_STATUS_FAILED
                        })
                    }
                    is CheckItemListenerType.CheckedQuantityChangedListener -> {
                        viewModel.onDeliveryLineQuantityChanged(clicked.position, clicked.quantity)
                    }
                }
            }

        })

        requireBinding().rvCheckItems.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        requireBinding().rvCheckItems.addItemDecoration(EqualSpacingItemDecoration(16.dpToPx))
        // With no item animator, rows changed by a new submitList are redrawn without change
        // animations.
        requireBinding().rvCheckItems.itemAnimator = null
        requireBinding().rvCheckItems.adapter = checkItemsAdapter

        requireBinding().buttonSubmit.bind(R.string.all_label_next) {
            // The flag is set before the update so that the list emitted after validation scrolls
            // to the first invalid row. Loads started by a step change leave it false and do not
            // scroll.
            shouldScrollToErrorView = true
            viewModel.onUpdateDeliveryLines()
        }
        requireBinding().buttonViewTask.setOnClickListener {
            deliveryViewModel.onStepChanged(DeliverySteps.CONFIRM)
        }

        val binding = requireBinding()
        // Hides the bottom buttons while the keyboard is open
        KeyboardEventListener(requireActivity()) { isKeyboardOpen ->
            if (isKeyboardOpen) {
                // While the keyboard is open the button row is gone, and it comes back when the
                // keyboard closes.
                binding.layoutButtons.goneIfNot()
            } else {
                binding.layoutButtons.visibleIfNot()
            }
        }
    }

    private fun observeViewModel() {
        // deliveryViewModel
        deliveryViewModel.currentStepSelected.distinct().observe(viewLifecycleOwner) { steps ->
            if (steps == DeliverySteps.CHECK_ITEMS) {
                // Lines and tags are fetched each time the step value passed through distinct()
                // equals CHECK_ITEMS. Other steps do nothing.
                viewModel.getDeliveryLinesAndTags()
            }
        }

        // viewModel
        viewModel.showProgress.observe(viewLifecycleOwner) { showProgress ->
            if (showProgress) {
                // While loading, the buttons and the error banner are hidden. Ending progress
                // brings back only the buttons, and the banner is left to showErrorBanner.
                requireBinding().layoutButtons.goneIfNot()
                requireBinding().progressDeliveryLines.visibleIfNot()
                requireBinding().bannerError.goneIfNot()
            } else {
                requireBinding().progressDeliveryLines.goneIfNot()
                requireBinding().layoutButtons.visibleIfNot()
            }
        }

        viewModel.checkItemUiModels.observe(viewLifecycleOwner) {
            // The list is hidden, resubmitted and shown again, and only then is the error scroll
            // tried, so the scroll targets the new items.
            lifecycleScope.launch(Dispatchers.Main) {
                requireBinding().rvCheckItems.goneIfNot()
                checkItemsAdapter.submitList(it)
                requireBinding().rvCheckItems.visibleIfNot()
                scrollToDeliveryLineWithError(it)
            }
        }

        viewModel.showUpdatingDeliveryLinesProgress.observe(viewLifecycleOwner) { showProgress ->
            if (showProgress) {
                // The submit button shows a loader with the updating text while the update runs.
                // False restores the button.
                requireBinding().buttonSubmit.showLoader(R.string.all_label_updating_delivery_lines)
            } else {
                requireBinding().buttonSubmit.hideLoader()
            }
        }

        deliveryViewModel.isTaskDone.observe(viewLifecycleOwner) { isDone ->
            if (isDone) {
                requireBinding().buttonViewTask.visibleIfNot()
                requireBinding().buttonSubmit.goneIfNot()
            }
        }

        viewModel.showErrorBanner.observe(viewLifecycleOwner) { isError ->
            if (isError) {
                requireBinding().bannerError.render(
                    BannerUiModel(
                        type = BannerType.WARNING_AT_BOTTOM,
                        message = getString(R.string.delivery_check_items_error_no_item_received)
                    )
                )
                // The banner is rendered with the no-item-received message before it is made
                // visible, so the text is never stale when it appears.
                requireBinding().bannerError.visibility = View.VISIBLE
            } else {
                requireBinding().bannerError.visibility = View.GONE
            }
        }

        viewModel.navigationCommand.observe(viewLifecycleOwner, EventObserver {
            navigate(it)
        })

        viewModel.errorCommand.observe(viewLifecycleOwner, EventObserver {
            renderErrorCommand(it)
        })
    }

    private var shouldScrollToErrorView = false
    private fun scrollToDeliveryLineWithError(checkItemUiModels: List<CheckItemUiModel>) {
        // Runs at most once per submit. The flag is cleared at the end whether or not an error row
        // was found.
        if (!shouldScrollToErrorView) return

        // Only DeliveryLine entries can match. For example, [header, valid line, line with
        // showCheckItemError] gives 2, and a list with no flagged line gives -1, so no scroll
        // happens.
        val position = checkItemUiModels.indexOfFirst {
            if (it is CheckItemUiModel.DeliveryLine) {
                it.showCheckItemError || it.showDeliveryLineTagError
            } else false
        }

        if (position > -1) {
            smoothScroller.targetPosition = position
            requireBinding().rvCheckItems.layoutManager?.startSmoothScroll(smoothScroller)
        }

        shouldScrollToErrorView = false
    }

    private fun showDeliveryLineTags(position: Int, deliveryLineTags: List<DeliveryLineTag>) {
        // An empty tag list shows no picker. The picked item is sent back with the original row
        // position.
        if (deliveryLineTags.isNotEmpty()) {
            PickerDialog()
                .setItems(viewModel.mapDeliveryLineTagsToPickerUiModels(deliveryLineTags))
                .setListener {
                    viewModel.onDeliveryLineChangeTag(position, it)
                }
                .show(childFragmentManager, PickerDialog.TAG)
        }
    }

    private fun renderErrorCommand(it: ErrorCommand) {
        // The connection and system variants share one branch each, and they are told apart by
        // equality with the connection object. Load failures use the inline layout, whose retry
        // reloads everything. Update and GMV failures use ApiErrorDialog, whose retry repeats the
        // call that failed.
        when (it) {
            is ErrorCommand.GetDeliveryLinesAndTagsConnectionError,
            is ErrorCommand.GetDeliveryLinesAndTagsSystemError -> {
                showErrorLayout(it == ErrorCommand.GetDeliveryLinesAndTagsConnectionError) {
                    viewModel.getDeliveryLinesAndTags()
                }
            }
            is ErrorCommand.UpdateDeliveryLinesConnectionError,
            is ErrorCommand.UpdateDeliveryLinesSystemError -> {
                ApiErrorDialog.newInstance(it == ErrorCommand.UpdateDeliveryLinesConnectionError, {
                    viewModel.onUpdateDeliveryLines()
                }).show(parentFragmentManager, ApiErrorDialog.TAG)
            }
            is ErrorCommand.CheckGmvConnectionError,
            is ErrorCommand.CheckGmvSystemError -> {
                ApiErrorDialog.newInstance(it == ErrorCommand.CheckGmvConnectionError, {
                    viewModel.checkGmv()
                }).show(parentFragmentManager, ApiErrorDialog.TAG)
            }
            is ErrorCommand.DisplayError -> {
                snackBar(
                    SnackBarUiModel(
                        type = SnackBarType.ERROR_AT_BOTTOM,
                        message = it.message
                    )
                )
            }
            else -> {
                // Any other command clears the inline error layout and its retry action.
                resetErrorLayout()
            }
        }
    }

    private fun navigate(it: NavigationCommand) {
        // DeliveryConfirm only moves the parent step. CancelledDelivery waits for the dialog's
        // listener before navigating. Other commands are ignored.
        when (it) {
            NavigationCommand.DeliveryConfirm -> {
                deliveryViewModel.onStepChanged(DeliverySteps.CONFIRM)
            }
            NavigationCommand.CancelledDelivery -> {
                InformationDialog.newInstance(
                    title = getString(R.string.delivery_cancelled_information_title),
                    description = getString(R.string.delivery_cancelled_information_description),
                    confirmButtonText = getString(R.string.all_label_ok_got_it),
                    imageResource = R.drawable.img_cancelled_delivery
                ).setListener {
                    goToCancelledDelivery()
                }.show(parentFragmentManager, InformationDialog.TAG)
            }
            else -> {}
        }
    }

    private fun goToCancelledDelivery() {
        // The delivery id from DeliveryViewModel is passed in the bundle built by
        // CancelledDeliveryFragment.createBundle.
        findNavController().navigate(
            R.id.action_delivery_to_cancelled_delivery,
            CancelledDeliveryFragment.createBundle(deliveryViewModel.deliveryId)
        )
    }

    private fun showErrorLayout(isConnectionError: Boolean, retryCallback: () -> Unit) {
        // The container is shown with exactly one of the two error variants. The retry listener is
        // replaced on every call, so only the latest callback runs.
        requireBinding().layoutError.layoutApiError.visibleIfNot()
        if (isConnectionError) {
            requireBinding().layoutError.layoutSystemError.root.goneIfNot()
            requireBinding().layoutError.layoutConnectionError.root.visibleIfNot()
        } else {
            requireBinding().layoutError.layoutSystemError.root.visibleIfNot()
            requireBinding().layoutError.layoutConnectionError.root.goneIfNot()
        }
        requireBinding().layoutError.buttonRetryLayout.setOnClickListener {
            retryCallback()
        }
    }

    private fun resetErrorLayout() {
        requireBinding().layoutError.layoutApiError.goneIfNot()
        requireBinding().layoutError.layoutSystemError.root.goneIfNot()
        requireBinding().layoutError.layoutConnectionError.root.goneIfNot()
        // The retry listener is replaced with a no-op so that an earlier retry callback cannot
        // fire once the layout is hidden.
        requireBinding().layoutError.buttonRetryLayout.setOnClickListener { Constants.EMPTY_CLICK_ACTION() }
    }
}
