/*
 * Shows the deliveries step of a delivery group: the outlet and contact header, a progress count,
 * the list of delivery tasks, and buttons to continue, view the task or cancel the whole group.
 * The fragment uses two view models. A group-level DeliveryGroupViewModel holds the current step
 * and the active task, and it is handed into the fragment's own DeliveryGroupDeliveriesViewModel,
 * which loads and acts on deliveries. Deliveries are fetched when the group step becomes
 * DELIVERIES and then rendered into the header, the buttons and the adapter. Progress and error
 * streams swap the list for a spinner or an error layout whose retry repeats the call that failed.
 */
package com.weltanor.driver.ui.tasks.task_details.delivery_group.deliveries

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.weltanor.base.extensions.distinct
import com.weltanor.base.util.Constants
import com.weltanor.base.util.EventObserver
import com.weltanor.base.util.spannable.spannable
import com.weltanor.common.ui.extensions.assistedViewModelLazy
import com.weltanor.common.ui.extensions.goneIfNot
import com.weltanor.common.ui.extensions.onClick
import com.weltanor.common.ui.extensions.parentAssistedViewModelLazy
import com.weltanor.common.ui.extensions.snackBar
import com.weltanor.common.ui.extensions.visibleIfNot
import com.weltanor.common.ui.widgets.snack_bar.SnackBarType
import com.weltanor.common.ui.widgets.snack_bar.SnackBarUiModel
import com.weltanor.data.entities.DeliveryGroupDeliveries
import com.weltanor.data.entities.tasks.LastMileTask
import com.weltanor.driver.R
import com.weltanor.driver.databinding.FragmentDeliveryGroupDeliveriesBinding
import com.weltanor.driver.ui.common.dialogs.ConfirmationDialog
import com.weltanor.driver.ui.tasks.task_details.delivery_group.DeliveryGroupSteps
import com.weltanor.driver.ui.tasks.task_details.delivery_group.DeliveryGroupViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class DeliveryGroupDeliveriesFragment :
    Hilt_DeliveryGroupDeliveriesFragment() {

    // deliveries adapter
    private lateinit var deliveriesAdapter: DeliveriesAdapter

    @Inject
    lateinit var deliveryGroupViewModelFactory: DeliveryGroupViewModel.Factory
    /**
     * Group-level view model, created through the injected factory. The same instance is passed
     * into the local view model's factory, so both view models act on one group state.
     */
    private val deliveryGroupViewModel: DeliveryGroupViewModel by parentAssistedViewModelLazy {
        deliveryGroupViewModelFactory.create()
    }

    @Inject
    lateinit var viewModelFactory: DeliveryGroupDeliveriesViewModel.Factory
    /**
     * Lazy creation reads deliveryGroupViewModel first, so the group view model always exists
     * before the local one is built.
     */
    private val viewModel: DeliveryGroupDeliveriesViewModel by assistedViewModelLazy {
        viewModelFactory.create(deliveryGroupViewModel)
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentDeliveryGroupDeliveriesBinding {
        return FragmentDeliveryGroupDeliveriesBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(
        binding: FragmentDeliveryGroupDeliveriesBinding,
        savedInstanceState: Bundle?
    ) {
        // init must run before the observers: renderDeliveriesInformation calls submitList on the
        // lateinit deliveriesAdapter, which throws if it has not been assigned.
        init()
        observeViewModel()
    }

    private fun init() {
        deliveriesAdapter = DeliveriesAdapter(
            arrayListOf(),
            object : DeliveryItemClickListener {
                // For both task actions, the clicked task is set as active on the group view model
                // before the local action is called. The action therefore runs while the group
                // state points at that task.
                override fun onDeliveryItemClick(clicked: DeliveryItemListenerType) {
                    when (clicked) {
                        is DeliveryItemListenerType.TaskDetailClickListener -> {
                            deliveryGroupViewModel.onUpdateActiveTaskDetail(clicked.deliveryTask)
                            viewModel.onDeliveryReceived()
                        }
                        is DeliveryItemListenerType.CancelTaskClickListener -> {
                            deliveryGroupViewModel.onUpdateActiveTaskDetail(clicked.deliveryTask)
                            viewModel.onDeliveryFailed()
                        }
                        is DeliveryItemListenerType.RelatedDeliveriesClickListener -> {
                            // A new dialog is built on every click and shown on the parent
                            // fragment manager under its TAG.
                            RelatedDeliveriesDialog()
                                .setItems(clicked.relatedDeliveries)
                                .show(
                                    parentFragmentManager,
                                    RelatedDeliveriesDialog.TAG
                                )
                        }
                    }
                }
            }
        )
        requireBinding().apply {
            listDeliveries.layoutManager = LinearLayoutManager(
                requireContext(),
                RecyclerView.VERTICAL,
                false
            )
            // Disables item animations so that resubmitted lists redraw without change animations.
            listDeliveries.itemAnimator = null
            listDeliveries.adapter = deliveriesAdapter

            // Continue and view-task both advance the group to CONFIRMATION.
            // renderDeliveriesInformation shows at most one of them, depending on
            // need_to_submit_photos.
            buttonContinue.setOnClickListener {
                deliveryGroupViewModel.onStepChanged(DeliveryGroupSteps.CONFIRMATION)
            }

            buttonGroupCancel.setOnClickListener {
                val deliveryGroupDeliveries = viewModel.deliveryGroupDeliveries.value
                // The number of deliveries still open: for example, a count of 5 with 2 done gives
                // 3. It falls back to 0 when nothing has loaded yet.
                val deliverySize = deliveryGroupDeliveries?.let {
                    it.deliveries_count - it.deliveries_done
                } ?: 0

                // Uses the store name of the first task's delivery, or a blank when there are no
                // tasks or no name.
                val destinationName =
                    deliveryGroupDeliveries?.tasks?.firstOrNull()?.delivery?.store_name
                        ?: ""

                val title = getString(
                    R.string.delivery_group_delivery_cancel_dialog_title,
                    deliverySize
                )
                val message = getString(
                    R.string.delivery_group_delivery_cancel_dialog_description,
                    deliverySize,
                    destinationName
                )
                val positiveButtonText = getString(R.string.all_label_cancel)
                val negativeButtonText = getString(R.string.all_label_back)

                ConfirmationDialog.newInstance(
                    title,
                    message,
                    positiveButtonText,
                    negativeButtonText
                )
                    .setListener({
                        // Only the positive (cancel) button fails the whole group. The back button
                        // just dismisses the dialog.
                        viewModel.onDeliveryGroupFailed()
                    })
                    .show(childFragmentManager, ConfirmationDialog.TAG)
            }

            buttonViewTask.setOnClickListener {
                deliveryGroupViewModel.onStepChanged(DeliveryGroupSteps.CONFIRMATION)
            }
        }
    }

    private fun observeViewModel() {
        deliveryGroupViewModel.currentStepSelected
            .distinct()
            .observe(viewLifecycleOwner) {
                // Deliveries are fetched whenever this observer receives DELIVERIES as the current
                // step, so returning to this step reloads them.
                if (it == DeliveryGroupSteps.DELIVERIES) viewModel.getDeliveries()
            }
        viewModel.deliveryGroupDeliveries.observe(viewLifecycleOwner, ::renderDeliveriesInformation)

        // While loading, the list and buttons are hidden behind the progress bar. When loading
        // stops, they are shown again and the bar is hidden.
        viewModel.showProgress.observe(viewLifecycleOwner) { isLoading ->
            if (isLoading) {
                requireBinding().listDeliveries.goneIfNot()
                requireBinding().layoutButtons.goneIfNot()
                requireBinding().progressBar.visibleIfNot()
            } else {
                requireBinding().listDeliveries.visibleIfNot()
                requireBinding().layoutButtons.visibleIfNot()
                requireBinding().progressBar.goneIfNot()
            }
        }

        // Errors are wrapped in EventObserver, so the error handling runs through
        // renderErrorCommand.
        viewModel.errorCommand.observe(
            viewLifecycleOwner,
            EventObserver(::renderErrorCommand)
        )
    }

    private fun renderDeliveriesInformation(deliveryGroupDeliveries: DeliveryGroupDeliveries) {
        requireBinding().apply {
            // The header is taken from the first task's delivery. An empty task list leaves the
            // outlet name null.
            val deliveryTask = deliveryGroupDeliveries.tasks.firstOrNull()?.delivery
            textOutletName.text = deliveryTask?.store_name
            textDeliveriesCount.text = getString(
                R.string.delivery_group_finish_deliveries_count_text,
                deliveryGroupDeliveries.deliveries_done,
                deliveryGroupDeliveries.deliveries_count
            )

            // With a contact, the label, name-and-phone text and call button are shown. Without
            // one, all three are hidden.
            deliveryGroupDeliveries.delivery_contact?.let { contact ->
                textContactNameNumber.visibleIfNot()
                labelContact.visibleIfNot()
                buttonCall.visibleIfNot()
                textContactNameNumber.text = spannable { SpannableString(contact.name + " - " + contact.phone) }
                buttonCall.setOnClickListener {
                    // ACTION_DIAL opens the dialer with the number filled in; the user still has
                    // to place the call.
                    startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:${contact.phone}")))
                }
            } ?: run {
                textContactNameNumber.goneIfNot()
                labelContact.goneIfNot()
                buttonCall.goneIfNot()
            }

            val status = deliveryGroupDeliveries.status
            // When the status is "done", cancelling is hidden and the driver either continues to
            // submit photos or views the task. Any other status shows only the cancel button.
            if (status == "done") {
                if (deliveryGroupDeliveries.need_to_submit_photos) {
                    buttonContinue.visibleIfNot()
                    buttonViewTask.goneIfNot()
                } else {
                    buttonContinue.goneIfNot()
                    buttonViewTask.visibleIfNot()
                }
                buttonGroupCancel.goneIfNot()
            } else {
                buttonGroupCancel.visibleIfNot()
                buttonContinue.goneIfNot()
                buttonViewTask.goneIfNot()
            }

            deliveriesAdapter.submitList(getDeliveryTaskUiModel(deliveryGroupDeliveries.tasks))
        }
    }

    /**
     * Each failing call has a connection and a system variant that share one retry. The equality
     * test picks the connection layout only for the connection variant. Any command not listed
     * resets the error layout.
     */
    internal fun renderErrorCommand(errorCommand: ErrorCommand) {
        when (errorCommand) {
            is ErrorCommand.GetDeliveriesConnectionError, is ErrorCommand.GetDeliveriesSystemError -> {
                showErrorLayout(errorCommand == ErrorCommand.GetDeliveriesConnectionError) {
                    viewModel.getDeliveries()
                }
            }
            is ErrorCommand.OnDeliveryReceivedConnectionError, is ErrorCommand.OnDeliveryReceivedSystemError -> {
                showErrorLayout(errorCommand == ErrorCommand.OnDeliveryReceivedConnectionError) {
                    viewModel.onDeliveryReceived()
                }
            }
            is ErrorCommand.OnDeliveryFailedConnectionError, is ErrorCommand.OnDeliveryFailedSystemError -> {
                showErrorLayout(errorCommand == ErrorCommand.OnDeliveryFailedConnectionError) {
                    viewModel.onDeliveryFailed()
                }
            }
            is ErrorCommand.DisplayError -> {
                snackBar(SnackBarUiModel(SnackBarType.ERROR_AT_BOTTOM, errorCommand.message))
            }
            else -> {
                resetErrorLayout()
            }
        }
    }

    /**
     * Shows the error container with exactly one of its two variants, and hides the scroll content
     * and buttons. The retry handler is rebound on every call, so it always repeats the most
     * recent failure.
     */
    private fun showErrorLayout(isConnectionError: Boolean, retryCallback: () -> Unit) {
        requireBinding().layoutError.layoutApiError.visibleIfNot()
        if (isConnectionError) {
            requireBinding().layoutError.layoutConnectionError.root.visibleIfNot()
            requireBinding().layoutError.layoutSystemError.root.goneIfNot()
        } else {
            requireBinding().layoutError.layoutSystemError.root.visibleIfNot()
            requireBinding().layoutError.layoutConnectionError.root.goneIfNot()
        }
        requireBinding().scrollView.goneIfNot()
        requireBinding().layoutButtons.goneIfNot()

        requireBinding().layoutError.buttonRetryLayout.onClick(retryCallback)
    }

    /**
     * Hides every error view and restores the scroll content. It also replaces the retry handler
     * with the empty action, so a stale retry cannot fire later.
     */
    private fun resetErrorLayout() {
        requireBinding().layoutError.layoutApiError.goneIfNot()
        requireBinding().layoutError.layoutConnectionError.root.goneIfNot()
        requireBinding().layoutError.layoutSystemError.root.goneIfNot()
        requireBinding().scrollView.visibleIfNot()
        requireBinding().layoutError.buttonRetryLayout.onClick(Constants.EMPTY_CLICK_ACTION)
    }

    private fun getDeliveryTaskUiModel(tasks: List<LastMileTask>) = tasks.map {
        // Every task must carry a delivery. A task whose delivery is null makes the non-null
        // assertion throw while the list is being rendered.
        val deliveryTask = it.delivery!!
        DeliveryTaskUiModel(deliveryTask, it.is_pickup_cancelled)
    }

    companion object {
        @JvmStatic
        fun newInstance(): DeliveryGroupDeliveriesFragment {
            // The fragment takes no arguments, so the bundle stays empty.
            val args = Bundle().apply { }
            return DeliveryGroupDeliveriesFragment().apply {
                arguments = args
            }
        }
    }
}
