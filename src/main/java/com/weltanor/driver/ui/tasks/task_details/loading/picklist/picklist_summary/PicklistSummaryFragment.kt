/*
 * Shows a picklist summary for one pickup: the pickup lines in a vertical list, the total checked
 * quantity on a green or red background, and the seller phone number that will get the
 * confirmation code. The pickup view model is shared with the parent fragment and handed to this
 * screen's own view model. The summary is fetched whenever the shared step becomes
 * PICKLIST_SUMMARY or the phone number is updated. Confirming goes through a yes/no dialog. Load
 * failures replace the content with an inline error layout, while confirm failures open a retry
 * dialog.
 */
package com.weltanor.driver.ui.tasks.task_details.loading.picklist.picklist_summary

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.weltanor.base.extensions.distinct
import com.weltanor.base.util.Constants
import com.weltanor.base.util.EventObserver
import com.weltanor.base.util.StringUtils
import com.weltanor.common.ui.extensions.assistedViewModelLazy
import com.weltanor.common.ui.extensions.getDrawableCompat
import com.weltanor.common.ui.extensions.goneIfNot
import com.weltanor.common.ui.extensions.parentAssistedViewModelLazy
import com.weltanor.common.ui.extensions.snackBar
import com.weltanor.common.ui.extensions.visibleIfNot
import com.weltanor.common.ui.widgets.snack_bar.SnackBarType
import com.weltanor.common.ui.widgets.snack_bar.SnackBarUiModel
import com.weltanor.data.entities.PicklistSummary
import com.weltanor.driver.R
import com.weltanor.driver.databinding.FragmentPicklistSummaryBinding
import com.weltanor.driver.ui.common.dialogs.ApiErrorDialog
import com.weltanor.driver.ui.common.dialogs.OptionDialog
import com.weltanor.driver.ui.tasks.task_details.loading.PickupSteps
import com.weltanor.driver.ui.tasks.task_details.loading.PickupViewModel
import com.weltanor.driver.ui.tasks.task_details.loading.picklist.update_phone_number.PicklistUpdatePhoneNumberFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class PicklistSummaryFragment : Hilt_PicklistSummaryFragment() {
    companion object {
        /**
         * Creates the fragment with an empty arguments bundle; it needs no launch parameters
         * because the pickup comes from the shared parent view model.
         */
        fun newInstance() =
            PicklistSummaryFragment().apply {
                arguments = Bundle().apply { }
            }
    }
    private lateinit var adapter: PicklistPickupLinesAdapter

    @Inject
    lateinit var pickupViewModelFactory: PickupViewModel.Factory

    @Inject
    lateinit var viewModelFactory: PicklistSummaryViewModel.Factory

    /**
     * Scoped to the parent fragment so that the step changes and pickup id seen here are the same
     * ones the other pickup steps use.
     */
    private val pickupViewModel by parentAssistedViewModelLazy { pickupViewModelFactory.create() }

    /**
     * Lazy, so the shared pickup view model is resolved first and then passed into this screen's
     * factory when the view model is first accessed.
     */
    private val viewModel by assistedViewModelLazy { viewModelFactory.create(pickupViewModel) }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentPicklistSummaryBinding {
        // attachToParent is false because the returned root is attached by the fragment machinery,
        // not by the inflater.
        return FragmentPicklistSummaryBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(
        binding: FragmentPicklistSummaryBinding,
        savedInstanceState: Bundle?
    ) {
        // init must run before observeViewModel. A picklistSummary value that is already present
        // is delivered on observe and calls renderPicklistSummary, which reads the lateinit
        // adapter.
        init()
        observeViewModel()
    }

    private fun init() {
        // Starts empty; rows arrive later through submitList in renderPicklistSummary.
        adapter = PicklistPickupLinesAdapter(ArrayList())
        with(requireBinding()) {
            listPickupLine.run {
                layoutManager =
                    LinearLayoutManager(
                        requireContext(),
                        RecyclerView.VERTICAL,
                        false
                    )
                adapter = this@PicklistSummaryFragment.adapter
            }
            textUpdatePhoneNumber.setOnClickListener {
                // The dialog gets the shared pickup id. After a successful phone update the
                // summary is fetched again, so the list and the confirmation text show the new
                // number.
                PicklistUpdatePhoneNumberFragment.newInstance(pickupViewModel.pickupId)
                    .setPhoneUpdatedListener {
                        viewModel.getPicklistSummary()
                    }
                    .show(childFragmentManager, PicklistUpdatePhoneNumberFragment.TAG)
            }
            buttonSendConfirmationCode.bind(
                R.string.pickup_picklist_label_send_confirmation_code
            ) { showPhoneConfirmationDialog() }
            buttonViewTask.setOnClickListener {
                // Hands navigation to the parent by switching the shared step rather than opening
                // a screen from here.
                pickupViewModel.onStepChanged(PickupSteps.ORDER_ALLOCATION)
            }
        }
    }

    private fun observeViewModel() {
        pickupViewModel.currentStepSelected.distinct().observe(
            viewLifecycleOwner
        ) {
            // Steps other than PICKLIST_SUMMARY are ignored, so the fetch happens only when this
            // step is selected.
            if (it == PickupSteps.PICKLIST_SUMMARY) {
                viewModel.getPicklistSummary()
            }
        }
        pickupViewModel.isTaskDone.observe(viewLifecycleOwner) {
            // A false value changes nothing, so the buttons keep whatever visibility they already
            // have.
            if (it) {
                with(requireBinding()) {
                    buttonSendConfirmationCode.goneIfNot()
                    buttonViewTask.visibleIfNot()
                }
            }
        }
        viewModel.run {
            // This observer and showConfirmationProgress both drive the loader on the same button.
            // Whichever emits last decides its label or whether it is hidden.
            showGetPicklistSummaryProgress.observe(
                viewLifecycleOwner
            ) { show ->
                with(requireBinding()) {
                    if (show) {
                        progressBar.visibleIfNot()
                        scrollView.goneIfNot()
                        buttonSendConfirmationCode.showLoader(R.string.all_label_getting_picklist_summary)
                    } else {
                        progressBar.goneIfNot()
                        // This is also the only place in this file that makes the scroll view
                        // visible again after showErrorLayout hid it.
                        scrollView.visibleIfNot()
                        buttonSendConfirmationCode.hideLoader()
                    }
                }
            }
            showConfirmationProgress.observe(
                viewLifecycleOwner
            ) { show ->
                with(requireBinding()) {
                    if (show) {
                        buttonSendConfirmationCode.showLoader(R.string.all_label_confirm_picklist_summary)
                    } else {
                        buttonSendConfirmationCode.hideLoader()
                    }
                }
            }
            errorCommand.observe(
                viewLifecycleOwner,
                EventObserver { renderErrorCommand(it) }
            )
            picklistSummary.observe(
                viewLifecycleOwner,
                this@PicklistSummaryFragment::renderPicklistSummary
            )
        }
    }

    private fun showPhoneConfirmationDialog() {
        // The phone number is read from the latest summary value at click time. Pressing the
        // right-hand "yes" button confirms; "no" only dismisses.
        OptionDialog.newInstance(
            getString(R.string.pickup_picklist_confirmation_phone_dialog_title),
            getString(
                R.string.pickup_picklist_confirmation_phone_dialog_message,
                viewModel.picklistSummary.value?.seller?.phone_number
            ),
            getString(R.string.all_label_no),
            getString(R.string.all_label_yes_right)
        ).setListener(rightClickListener = { viewModel.confirmPicklistSummary() })
            .show(childFragmentManager, OptionDialog.TAG)
    }

    private fun renderErrorCommand(errorCommand: ErrorCommand) {
        // Load errors use the inline layout with a retry that fetches again. Confirm errors use a
        // dialog with a retry that confirms again. The boolean passed is true only for the
        // connection variant. Any other command clears the error layout.
        when (errorCommand) {
            is ErrorCommand.GetPicklistSummarySystemError,
            is ErrorCommand.GetPicklistSummaryConnectionError -> {
                showErrorLayout(errorCommand == ErrorCommand.GetPicklistSummaryConnectionError) {
                    viewModel.getPicklistSummary()
                }
            }
            is ErrorCommand.ConfirmPicklistSummarySystemError,
            is ErrorCommand.ConfirmPicklistSummaryConnectionError -> {
                // Shown on the parent fragment manager, unlike the option dialog, which uses
                // childFragmentManager.
                ApiErrorDialog.newInstance(errorCommand == ErrorCommand.ConfirmPicklistSummaryConnectionError) {
                    viewModel.confirmPicklistSummary()
                }.show(parentFragmentManager, ApiErrorDialog.TAG)
            }
            is ErrorCommand.DisplayError -> {
                snackBar(
                    SnackBarUiModel(
                        SnackBarType.ERROR_AT_BOTTOM,
                        errorCommand.message
                    )
                )
            }
            else -> {
                resetErrorLayout()
            }
        }
    }

    private fun renderPicklistSummary(picklistSummary: PicklistSummary) {
        // The pickup lines replace the adapter's list wholesale on each new summary.
        adapter.submitList(picklistSummary.pickup_lines)
        with(requireBinding()) {
            textTotalCheckedQuantity.text = picklistSummary.total_checked_quantity.toString()
            // Green once the checked total matches the sum of all pickup line quantities
            val totalQuantity = picklistSummary.pickup_lines.sumOf { it.quantity }
            // For example, line quantities 3 and 2 sum to 5. A checked total of 5 gives green,
            // while 4 or 6 gives red, since only exact equality counts.
            if (picklistSummary.total_checked_quantity == totalQuantity) {
                textTotalCheckedQuantity.background =
                    requireContext().getDrawableCompat(R.drawable.bg_green_rounded)
            } else {
                textTotalCheckedQuantity.background =
                    requireContext().getDrawableCompat(R.drawable.bg_red_rounded)
            }
            // The format string is run through an HTML parser, so markup in the resource text is
            // rendered rather than shown literally.
            textConfirmationInformation.text =
                StringUtils.parseHtmlString(
                    getString(
                        R.string.pickup_picklist_confirmation_information,
                        picklistSummary.seller.phone_number
                    )
                )
        }
    }

    private fun showErrorLayout(
        isConnectionError: Boolean,
        retryCallback: () -> Unit
    ) {
        with(requireBinding()) {
            // The outer error container is shown, then exactly one of the connection or system
            // variants. The content and action buttons are hidden.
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
            // Each call replaces the retry listener, so only the most recent failed action is
            // retried.
            layoutError.buttonRetryLayout.setOnClickListener { retryCallback() }
        }
    }

    private fun resetErrorLayout() {
        with(requireBinding()) {
            layoutError.layoutApiError.goneIfNot()
            // The content scroll view is left as it is here. It reappears when the loading
            // progress observer receives false.
            layoutError.layoutConnectionError.root.goneIfNot()
            layoutError.layoutSystemError.root.goneIfNot()
            // Replace the previous retry action with a no-op
            val emptyClickAction = Constants.EMPTY_CLICK_ACTION
            layoutError.buttonRetryLayout.setOnClickListener { emptyClickAction() }
            layoutButtons.visibleIfNot()
        }
    }
}
