/*
 * Shows the confirmation step of a return task: money totals, fee breakdowns, a list of
 * deliveries, and buttons to print or download the return document or move to the next step. The
 * fragment shares a ReturnTaskViewModel with its parent, which supplies the selected step, the
 * done flag, the task id and the RPB id, and it owns a ReturnItemConfirmationViewModel built from
 * that shared model. A load starts only when the parent's selected step becomes CONFIRMATION.
 * After that, the child model's progress flag, its ReturnItemConfirmation data and its one-shot
 * error events drive what the screen shows. init must run before the observers, because rendering
 * submits the data to the adapter that init creates.
 */
package com.weltanor.driver.ui.tasks.task_details.return_task.return_item_confirmation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.weltanor.base.extensions.distinct
import com.weltanor.base.util.Constants
import com.weltanor.base.util.EventObserver
import com.weltanor.base.util.spannable.formatPrice
import com.weltanor.common.ui.divider_item_decoration.EqualSpacingItemDecoration
import com.weltanor.common.ui.extensions.assistedViewModelLazy
import com.weltanor.common.ui.extensions.dpToPx
import com.weltanor.common.ui.extensions.getColorCompat
import com.weltanor.common.ui.extensions.goneIfNot
import com.weltanor.common.ui.extensions.parentAssistedViewModelLazy
import com.weltanor.common.ui.extensions.snackBar
import com.weltanor.common.ui.extensions.setTextIfNot
import com.weltanor.common.ui.extensions.visibleIfNot
import com.weltanor.common.ui.widgets.snack_bar.SnackBarType
import com.weltanor.common.ui.widgets.snack_bar.SnackBarUiModel
import com.weltanor.data.entities.ReturnItemConfirmation
import com.weltanor.driver.R
import com.weltanor.driver.databinding.FragmentReturnItemConfirmationBinding
import com.weltanor.driver.ui.tasks.task_details.return_task.ReturnSteps
import com.weltanor.driver.ui.tasks.task_details.return_task.ReturnTaskViewModel
import com.weltanor.driver.ui.common.dialogs.print_download_document.PrintDownloadDocumentDialog
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ReturnItemConfirmationFragment : Hilt_ReturnItemConfirmationFragment() {

    @Inject
    lateinit var viewModelFactory: ReturnItemConfirmationViewModel.Factory

    @Inject
    lateinit var returnTaskViewModelFactory: ReturnTaskViewModel.Factory

    /**
     * Set in init. Every later call to renderReturnCollection submits its deliveries to this same
     * instance, so the adapter must exist before the data observer is attached.
     */
    private lateinit var returnItemConfirmationDeliveryAdapter: ReturnItemConfirmationDeliveryAdapter

    /**
     * Scoped to the parent, so the step state and task ids are shared with the other return steps.
     * It is declared before viewModel because the child factory needs it as an argument.
     */
    internal val returnViewModel: ReturnTaskViewModel by parentAssistedViewModelLazy {
        returnTaskViewModelFactory.create()
    }

    /**
     * The child model receives the shared return model, so it can read the task it loads data for.
     */
    private val viewModel: ReturnItemConfirmationViewModel by assistedViewModelLazy {
        viewModelFactory.create(returnViewModel)
    }

    companion object {
        const val screenEventName = "Return dan Setoran"
        const val screenEventNameFormatted = "Pickup Order Allocation - %s"

        /**
         * An empty Bundle is set as the arguments, so the fragment can be recreated without
         * needing any arguments.
         */
        fun newInstance() = ReturnItemConfirmationFragment().apply {
            arguments = Bundle()
        }
    }

    override fun createBinding(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ) = FragmentReturnItemConfirmationBinding.inflate(inflater, container, false)

    /**
     * The order matters: init sets up the list and the click handlers before any observer can
     * render data into them.
     */
    override fun onViewCreated(binding: FragmentReturnItemConfirmationBinding, savedInstanceState: Bundle?) {
        init()
        observeReturnViewModel()
        observeViewModel()
    }

    override fun onResume() {
        super.onResume()
        // This runs in onResume instead of onViewCreated, so the shared model gets this screen's
        // name again each time the fragment comes back to the foreground.
        returnViewModel.updateScreenName(screenEventName)
    }

    private fun init() {
        returnItemConfirmationDeliveryAdapter = ReturnItemConfirmationDeliveryAdapter(ArrayList())
        with(requireBinding()) {
            rvDelivery.layoutManager =
                LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            rvDelivery.addItemDecoration(EqualSpacingItemDecoration(12.dpToPx))
            rvDelivery.adapter = returnItemConfirmationDeliveryAdapter

            // "Change" does not open an editor here. It hands control back to the shared model's
            // back navigation, which leaves this step.
            buttonChange.setOnClickListener {
                returnViewModel.onBackPressed()
            }

            buttonPrintDocument.setOnClickListener {
                openPrintDownloadDocumentDialog(isPrint = true)
            }

            buttonDownloadDocument.setOnClickListener {
                openPrintDownloadDocumentDialog(isPrint = false)
            }

            // The submit button and the view-task button both move the shared flow to
            // ReturnSteps.END. Only one of them is shown, depending on isTaskDone.
            buttonSubmit.bind(R.string.all_label_next) {
                returnViewModel.onStepChanged(ReturnSteps.END)
            }

            buttonViewTask.setOnClickListener {
                returnViewModel.onStepChanged(ReturnSteps.END)
            }
        }
    }

    private fun openPrintDownloadDocumentDialog(isPrint: Boolean) {
        // The dialog gets the shared task id and the document type "return". The isPrint flag
        // picks between printing and downloading. It is shown on childFragmentManager, so it lives
        // and dies with this fragment.
        PrintDownloadDocumentDialog.newInstance(
            returnViewModel.returnTaskId,
            "return",
            isPrint
        ).show(
            childFragmentManager, PrintDownloadDocumentDialog.TAG
        )
    }

    private fun observeReturnViewModel() {
        // The step stream goes through distinct() before it is observed. Any other step value is
        // ignored, so data is requested only for the CONFIRMATION step.
        returnViewModel.currentStepSelected.distinct().observe(viewLifecycleOwner) {
            if (it == ReturnSteps.CONFIRMATION) {
                viewModel.loadReturnItemConfirmation()
            }
        }

        // Only a true value changes the buttons. A false value leaves them as init and the layout
        // set them, so the buttons are never restored once the task is done.
        returnViewModel.isTaskDone.observe(viewLifecycleOwner) { isTaskDone ->
            if (isTaskDone) {
                with(requireBinding()) {
                    buttonSubmit.goneIfNot()
                    buttonViewTask.visibleIfNot()
                    buttonChange.goneIfNot()
                }
            }
        }
    }

    private fun observeViewModel() {
        // While loading, the scroll content gives way to the progress bar and the submit button
        // shows a loader. When loading ends, both are reversed.
        viewModel.showProgress.observe(viewLifecycleOwner) { show ->
            if (show) {
                with(requireBinding()) {
                    scrollView.goneIfNot()
                    progressBar.visibleIfNot()
                    buttonSubmit.showLoader(R.string.all_label_loading_delivery_lines)
                }
            } else {
                with(requireBinding()) {
                    scrollView.visibleIfNot()
                    progressBar.goneIfNot()
                    buttonSubmit.hideLoader()
                }
            }
        }

        viewModel.returnItemConfirmation.observe(viewLifecycleOwner, ::renderReturnCollection)

        // EventObserver wraps the callback, so errors are handled as events and do not act as
        // ordinary state like the data above.
        viewModel.errorCommand.observe(viewLifecycleOwner, EventObserver(::renderErrorCommand))
    }

    private fun renderErrorCommand(errorCommand: ErrorCommand) {
        // Both load-error types share one layout. The == check picks between the connection
        // variant and the system variant. Any other command clears the error layout.
        when (errorCommand) {
            is ErrorCommand.GetReturnItemConfirmationConnectionError,
            is ErrorCommand.GetReturnItemConfirmationSystemError -> {
                // The retry callback repeats the same load that the step observer starts.
                showErrorLayout(
                    isConnectionError = errorCommand == ErrorCommand.GetReturnItemConfirmationConnectionError,
                    retryCallback = { viewModel.loadReturnItemConfirmation() }
                )
            }

            is ErrorCommand.DisplayError -> {
                SnackBarUiModel(SnackBarType.ERROR_AT_BOTTOM, errorCommand.message).apply {
                    snackBar(this)
                }
            }

            else -> {
                resetErrorLayout()
            }
        }
    }

    /**
     * Exactly one of the connection and system sub-layouts is made visible. The retry listener is
     * replaced on every call, so it always runs the latest callback.
     */
    private fun showErrorLayout(isConnectionError: Boolean, retryCallback: () -> Unit) {
        with(requireBinding()) {
            layoutError.run {
                layoutApiError.visibleIfNot()
                if (isConnectionError) {
                    layoutConnectionError.root.visibleIfNot()
                    layoutSystemError.root.goneIfNot()
                } else {
                    layoutSystemError.root.visibleIfNot()
                    layoutConnectionError.root.goneIfNot()
                }

                buttonRetryLayout.setOnClickListener { retryCallback() }
            }
        }
    }

    private fun resetErrorLayout() {
        with(requireBinding()) {
            layoutError.run {
                layoutApiError.goneIfNot()
                layoutConnectionError.root.goneIfNot()
                layoutSystemError.root.goneIfNot()
                val emptyClickAction = Constants.EMPTY_CLICK_ACTION
                // Swapping in the shared empty action means a tap on the hidden retry button can
                // no longer start a load.
                buttonRetryLayout.setOnClickListener { emptyClickAction() }
            }
        }
    }

    private fun renderReturnCollection(returnItemConfirmation: ReturnItemConfirmation) {
        with(requireBinding()) {
            // The RPB id comes from the shared model, not from the loaded data. A null id is
            // formatted as an empty string.
            textRpbId.setTextIfNot(
                getString(
                    R.string.all_label_rpb_id,
                    returnViewModel.rpbId ?: ""
                )
            )
            with(returnItemConfirmation) {
                textBuyerDeliveryFee.setTextIfNot(total_buyer_delivery_fee.formatPrice())
                // The buyer delivery fee is written to two views. Which of them is visible depends
                // on seller_fee_group below.
                textCollectionBuyerDeliveryFee.setTextIfNot(total_buyer_delivery_fee.formatPrice())
                textTotalGmv.setTextIfNot(total_gmv_value.formatPrice())
                textCompensationValue.setTextIfNot(compensation_value.formatPrice())
                textCollectionValue.setTextIfNot(collection_value.formatPrice())
                returnItemConfirmationDeliveryAdapter.submitList(deliveries)

                // For this fee group, only the collection copy of the buyer fee is shown, and
                // every seller delivery fee view is hidden.
                if (seller_fee_group == "GADA_STORE") {
                    layoutBuyerDeliveryFee.goneIfNot()
                    textSellerDeliveryFee.goneIfNot()
                    labelSellerDeliveryFee.goneIfNot()
                    layoutDeliveryFeeInformation.goneIfNot()
                    textCollectionBuyerDeliveryFee.visibleIfNot()
                    labelCollectionBuyerDeliveryFee.visibleIfNot()
                    horizontalDivider1.visibleIfNot()
                } else {
                    layoutBuyerDeliveryFee.visibleIfNot()
                    textCollectionBuyerDeliveryFee.goneIfNot()
                    labelCollectionBuyerDeliveryFee.goneIfNot()
                    // A null seller delivery fee hides its row and its info layout. A value
                    // colours the text by its sign, for example -5000 shows red while 0 and 2000
                    // show neutral_dark.
                    total_seller_delivery_fee?.run {
                        textSellerDeliveryFee.setTextIfNot(this.formatPrice())
                        if (this < 0) {
                            textSellerDeliveryFee.setTextColor(
                                requireContext().getColorCompat(R.color.red_primary)
                            )
                        } else {
                            textSellerDeliveryFee.setTextColor(
                                requireContext().getColorCompat(R.color.neutral_dark)
                            )
                        }
                        textSellerDeliveryFee.visibleIfNot()
                        labelSellerDeliveryFee.visibleIfNot()
                        layoutDeliveryFeeInformation.visibleIfNot()
                        horizontalDivider1.visibleIfNot()
                    } ?: run {
                        textSellerDeliveryFee.goneIfNot()
                        labelSellerDeliveryFee.goneIfNot()
                        layoutDeliveryFeeInformation.goneIfNot()
                        horizontalDivider1.goneIfNot()
                    }
                }

                // The general fee block runs after the delivery fee block and also sets
                // horizontalDivider1. Its result is the one that stays: if the delivery fee is
                // 1000 and the general fee is null, the divider ends up hidden.
                total_seller_general_fee?.run {
                    textSellerGeneralFee.setTextIfNot(this.formatPrice())
                    // The sign rule matches the delivery fee: only strictly negative amounts are
                    // red.
                    if (this < 0) {
                        textSellerGeneralFee.setTextColor(
                            requireContext().getColorCompat(R.color.red_primary)
                        )
                    } else {
                        textSellerGeneralFee.setTextColor(
                            requireContext().getColorCompat(R.color.neutral_dark)
                        )
                    }
                    textSellerGeneralFee.visibleIfNot()
                    labelSellerGeneralFee.visibleIfNot()
                    layoutSellerGeneralFeeInformation.visibleIfNot()
                    horizontalDivider1.visibleIfNot()
                } ?: run {
                    textSellerGeneralFee.goneIfNot()
                    labelSellerGeneralFee.goneIfNot()
                    layoutSellerGeneralFeeInformation.goneIfNot()
                    horizontalDivider1.goneIfNot()
                }
            }
        }
    }
}
