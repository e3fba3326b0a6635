/*
 * Shows the order allocation step of a pickup task: a list of deliveries under an RPB id header,
 * optional print and download document actions, and a Next button that asks for an
 * additional-delivery check. The fragment's own view model is built from the pickup view model, so
 * both work against the same pickup. Allocation data is fetched when the pickup view model's
 * current step is observed as ORDER_ALLOCATION. After that, the fragment switches views from three
 * streams: progress, allocation data and error commands. Errors either swap the content for a
 * retryable error layout, open a retry dialog, show a snackbar, or restore the content.
 */
package com.weltanor.driver.ui.tasks.task_details.loading.pickup_order_allocation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.weltanor.base.extensions.distinct
import com.weltanor.base.util.Constants
import com.weltanor.base.util.EventObserver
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
import com.weltanor.driver.databinding.FragmentPickupOrderAllocationBinding
import com.weltanor.driver.ui.common.dialogs.ApiErrorDialog
import com.weltanor.driver.ui.common.dialogs.print_download_document.PrintDownloadDocumentDialog
import com.weltanor.driver.ui.tasks.task_details.loading.PickupSteps
import com.weltanor.driver.ui.tasks.task_details.loading.PickupViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class PickupOrderAllocationFragment constructor() : Hilt_PickupOrderAllocationFragment() {

    companion object {
        /**
         * Arguments are set to an empty Bundle; the fragment reads nothing from them and gets its
         * data from the view models.
         */
        fun newInstance() = PickupOrderAllocationFragment().apply {
            arguments = Bundle()
        }

        /**
         * The plain name is reported to the pickup view model on resume; the formatted variant
         * takes one string through its %s placeholder.
         */
        const val screentEventName = "Pickup Order Allocation"
        const val screentEventNameFormatted = "Pickup Order Allocation - %s"
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentPickupOrderAllocationBinding =
        FragmentPickupOrderAllocationBinding.inflate(inflater, container, false)

    @Inject
    lateinit var viewModelFactory: PickupOrderAllocationViewModel.Factory
    /**
     * The factory receives pickupViewModel, so the first access here also resolves the pickup view
     * model; both lazies are first read in onViewCreated, after injection has filled the
     * factories.
     */
    private val viewModel: PickupOrderAllocationViewModel by assistedViewModelLazy { viewModelFactory.create(pickupViewModel) }

    @Inject
    lateinit var pickupViewModelFactory: PickupViewModel.Factory
    internal val pickupViewModel: PickupViewModel by parentAssistedViewModelLazy { pickupViewModelFactory.create() }

    /**
     * Runs every time the screen returns to the foreground, so the reported screen name follows
     * the visible step.
     */
    override fun onResume() {
        super.onResume()
        pickupViewModel.updateScreenName(screentEventName)
    }

    /**
     * Assigned only in init(), which must run before any observer calls submitList; otherwise the
     * lateinit access throws.
     */
    private lateinit var orderAllocationAdapter: OrderAllocationAdapter

    /**
     * The order matters: init() builds the adapter and views before the observers start, because
     * observers can deliver values at once and touch both.
     */
    override fun onViewCreated(binding: FragmentPickupOrderAllocationBinding, savedInstanceState: Bundle?) {
        init()
        observePickupViewModel()
        observeViewModel()
    }

    private fun init() {
        orderAllocationAdapter = OrderAllocationAdapter(arrayListOf())

        requireBinding().apply {
            rvOrderAllocation.apply {
                layoutManager = LinearLayoutManager(
                    requireContext(),
                    LinearLayoutManager.VERTICAL,
                    false
                )
                // 16 dp is converted to pixels for the device density before it is used as the gap
                // between items.
                addItemDecoration(EqualSpacingItemDecoration(16.dpToPx))
                adapter = orderAllocationAdapter
            }

            buttonPrintDocument.setOnClickListener {
                openPrintDownloadDocumentDialog(isPrint = true)
            }

            buttonDownloadDocument.setOnClickListener {
                openPrintDownloadDocumentDialog(isPrint = false)
            }

            // The outcome of the check comes back through the view model; failures arrive as
            // CheckAdditionalDelivery error commands handled in renderErrorCommand.
            buttonSubmit.bind(R.string.all_label_next) {
                viewModel.checkAdditionalDelivery()
            }

            buttonViewTask.setOnClickListener {
                // Sends the user back to the LOADING step through the shared pickup view model.
                pickupViewModel.onStepChanged(PickupSteps.LOADING)
            }
        }
    }

    private fun observePickupViewModel() {
        pickupViewModel.run {
            // A fetch happens only when the step equals ORDER_ALLOCATION; every other step is
            // ignored.
            currentStepSelected.distinct().observe(viewLifecycleOwner) { step ->
                if (step == PickupSteps.ORDER_ALLOCATION) {
                    viewModel.fetchOrderAllocation()
                }
            }

            // Only a true value changes the buttons, so once the task is done, Next stays replaced
            // by View Task; a later false does not switch them back.
            isTaskDone.observe(viewLifecycleOwner) { isTaskDone ->
                if (isTaskDone) {
                    requireBinding().apply {
                        buttonSubmit.goneIfNot()
                        buttonViewTask.visibleIfNot()
                    }
                }
            }
        }
    }

    private fun observeViewModel() {
        with(viewModel) {
            // While loading, all content and both document buttons are hidden. When loading ends,
            // the document buttons and description are shown without checking
            // has_document_revision; the allocation observer decides their final visibility.
            showProgress.observe(viewLifecycleOwner) { isShow ->
                requireBinding().apply {
                    if (isShow) {
                        rvOrderAllocation.goneIfNot()
                        textRpbId.goneIfNot()
                        textPickupSequenceInstruction.goneIfNot()
                        layoutButtons.goneIfNot()
                        buttonPrintDocument.goneIfNot()
                        buttonDownloadDocument.goneIfNot()
                        textDescription.goneIfNot()

                        progressBar.visibleIfNot()
                    } else {
                        rvOrderAllocation.visibleIfNot()
                        textRpbId.visibleIfNot()
                        textPickupSequenceInstruction.visibleIfNot()
                        layoutButtons.visibleIfNot()
                        buttonPrintDocument.visibleIfNot()
                        buttonDownloadDocument.visibleIfNot()
                        textDescription.visibleIfNot()

                        progressBar.goneIfNot()
                    }
                }
            }

            // Deliveries go to the adapter and the header is rebuilt on every emission; a null
            // rpb_id is formatted as an empty string.
            orderAllocation.observe(viewLifecycleOwner) { orderAllocation ->
                orderAllocationAdapter.submitList(orderAllocation.deliveries)

                requireBinding().apply {
                    textRpbId.text = getString(R.string.all_label_rpb_id, orderAllocation.rpb_id ?: "")

                    // A document revision is the only condition for showing the print and download
                    // buttons and their description.
                    if(orderAllocation.has_document_revision) {
                        buttonPrintDocument.visibleIfNot()
                        buttonDownloadDocument.visibleIfNot()
                        textDescription.visibleIfNot()
                    } else {
                        buttonPrintDocument.goneIfNot()
                        buttonDownloadDocument.goneIfNot()
                        textDescription.goneIfNot()
                    }
                }
            }

            errorCommand.observe(viewLifecycleOwner, EventObserver { errorCommand ->
                renderErrorCommand(errorCommand)
            })
        }
    }

    /**
     * The dialog gets the pickup id, the fixed type "pickup" and a flag choosing print over
     * download, and is hosted in the child fragment manager.
     */
    private fun openPrintDownloadDocumentDialog(isPrint: Boolean) {
        PrintDownloadDocumentDialog.newInstance(pickupViewModel.pickupId, "pickup", isPrint).show(
            childFragmentManager,
            PrintDownloadDocumentDialog.TAG
        )
    }

    /**
     * Fetch failures replace the content with the inline error layout; check failures open a
     * dialog; DisplayError shows a bottom snackbar; any other command restores the normal content.
     */
    private fun renderErrorCommand(errorCommand: ErrorCommand) {
        when (errorCommand) {
            is ErrorCommand.GetOrderAllocationConnectionError,
            is ErrorCommand.GetOrderAllocationSystemError -> {
                // Comparing with the connection-error object selects the connection layout; the
                // system-error variant gives false. Retry re-runs the fetch.
                showErrorLayout(
                    isConnectionError =
                    errorCommand == ErrorCommand.GetOrderAllocationConnectionError
                ) {
                    viewModel.fetchOrderAllocation()
                }
            }

            is ErrorCommand.CheckAdditionalDeliveryConnectionError,
            is ErrorCommand.CheckAdditionalDeliverySystemError -> {
                // Shown in the parent fragment manager; its retry re-runs the additional-delivery
                // check, which can route back here on a new failure.
                ApiErrorDialog.newInstance(
                    isConnectionError =
                    errorCommand == ErrorCommand.CheckAdditionalDeliveryConnectionError
                ) {
                    viewModel.checkAdditionalDelivery()
                }.show(parentFragmentManager, ApiErrorDialog.TAG)
            }

            is ErrorCommand.DisplayError -> {
                snackBar(
                    SnackBarUiModel(
                        type = SnackBarType.ERROR_AT_BOTTOM,
                        message = errorCommand.message
                    )
                )
            }

            else -> resetErrorLayout()
        }
    }

    /**
     * Shows the outer error container and exactly one of the connection or system layouts, and
     * hides all content. Setting the retry listener replaces any earlier one, so only the latest
     * retry action runs.
     */
    private fun showErrorLayout(
        isConnectionError: Boolean,
        retryCallback: (() -> Unit)
    ) {
        requireBinding().apply {
            layoutError.layoutApiError.visibleIfNot()

            if (isConnectionError) {
                layoutError.layoutConnectionError.root.visibleIfNot()
                layoutError.layoutSystemError.root.goneIfNot()
            } else {
                layoutError.layoutSystemError.root.visibleIfNot()
                layoutError.layoutConnectionError.root.goneIfNot()
            }

            rvOrderAllocation.goneIfNot()
            textRpbId.goneIfNot()
            textPickupSequenceInstruction.goneIfNot()
            layoutButtons.goneIfNot()
            buttonPrintDocument.goneIfNot()
            buttonDownloadDocument.goneIfNot()
            textDescription.goneIfNot()

            layoutError.buttonRetryLayout.setOnClickListener { retryCallback() }
        }
    }

    /**
     * Reverses showErrorLayout. The retry button is pointed at the shared empty action so an old
     * retry cannot fire. The document views are restored from the last loaded allocation, not from
     * a fresh fetch.
     */
    private fun resetErrorLayout() {
        requireBinding().apply {
            layoutError.layoutApiError.goneIfNot()
            layoutError.layoutConnectionError.root.goneIfNot()
            layoutError.layoutSystemError.root.goneIfNot()

            rvOrderAllocation.visibleIfNot()
            textRpbId.visibleIfNot()
            textPickupSequenceInstruction.visibleIfNot()
            layoutButtons.visibleIfNot()

            val emptyClickAction = Constants.EMPTY_CLICK_ACTION
            layoutError.buttonRetryLayout.setOnClickListener { emptyClickAction() }
            // With no allocation loaded yet the value is null, which becomes false, so the
            // document buttons and description stay hidden.
            val hasDocRevision = viewModel.orderAllocation.value?.has_document_revision ?: false
            if (hasDocRevision) {
                buttonPrintDocument.visibleIfNot()
                buttonDownloadDocument.visibleIfNot()
                textDescription.visibleIfNot()
            } else {
                buttonPrintDocument.goneIfNot()
                buttonDownloadDocument.goneIfNot()
                textDescription.goneIfNot()
            }
        }
    }

}
