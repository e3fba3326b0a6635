/*
 * Binds one task row of a RecyclerView list from a TaskItemModel, choosing which labels, tags and
 * action buttons appear and wiring their clicks to a TaskItemClickListener. create inflates the
 * row layout and wraps it, and bind is then called per row with the previous row's model and the
 * total row count. The previous model decides whether this row may be opened, and the count shapes
 * the timeline. bind first draws the status icon and timeline through updateTimeLine, then fills
 * the text fields, then picks the action buttons, and finally applies the extend-return block,
 * which can override buttons chosen before it. Each conditional view is set for both the shown and
 * the hidden case, because a holder is reused for other rows.
 */
package com.weltanor.driver.ui.common

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.weltanor.common.ui.extensions.getColorCompat
import com.weltanor.common.ui.extensions.goneIfNot
import com.weltanor.common.ui.extensions.invisibleIfNot
import com.weltanor.common.ui.extensions.visibleIfNot
import com.weltanor.driver.R
import com.weltanor.driver.databinding.ItemTaskBinding
import com.weltanor.driver.widgets.task_type_label.TaskType
import androidx.recyclerview.widget.RecyclerView

/**
 * Holds the generated binding for one row, and all view access goes through it; nothing from an
 * earlier bind carries over unless bind leaves a view untouched.
 */
class TaskItemHolder(private val binding: ItemTaskBinding) :
    RecyclerView.ViewHolder(binding.root) {
    private var taskItemModel: TaskItemModel? = null

    /**
     * previousTaskItemModel is null for the first row, which makes that row count as openable
     * further down. totalTasks is used only to find the last row for the timeline. Click listeners
     * capture the taskItemModel argument of this call, so rebinding replaces them with listeners
     * for the new row.
     */
    fun bind(
        previousTaskItemModel: TaskItemModel? = null,
        taskItemModel: TaskItemModel,
        totalTasks: Int,
        taskItemClickListener: TaskItemClickListener,
    ) = binding.let {
        this.taskItemModel = taskItemModel

        val context = itemView.context

        // Exactly these two status strings count as finished; any other value counts as unfinished
        // for both the timeline and the button logic.
        val isDoneStatus = taskItemModel.status == "done"
                || taskItemModel.status == "unloading_done"

        // adapterPosition is read at bind time; with totalTasks 3, positions 0, 1 and 2 give the
        // top, middle and bottom timeline shapes.
        updateTimeLine(
            taskType = taskItemModel.type,
            itemView = itemView,
            position = adapterPosition,
            isCompleted = isDoneStatus,
            listSize = totalTasks,
            skipDeliveryId = taskItemModel.skipDeliveryId,
            isPickupCancelled = taskItemModel.isPickupCancelled
        )

        it.taskTypeLabel.render(taskItemModel.taskLabelUiModel)

        // A null count is treated as 1, so the label appears only for two or more deliveries. For
        // example, 3 formats the string with 3, while null, 0 or 1 take the else branch.
        if ((taskItemModel.numberOfDeliveries ?: 1) > 1) {
            it.textNumberOfTasks.text = context.getString(
                R.string.task_label_number_of_tasks,
                taskItemModel.numberOfDeliveries
            )
            it.textNumberOfTasks.visibleIfNot()
        } else {
            it.textNumberOfTasks.goneIfNot()
        }

        when {
            // The label and its value are toggled together, so the label never appears on its own.
            taskItemModel.headerTaskWrt == null -> {
                it.labelWrt.goneIfNot()
                it.textWrt.goneIfNot()
            }
            else -> {
                it.labelWrt.visibleIfNot()
                it.textWrt.visibleIfNot()

                it.textWrt.text = taskItemModel.headerTaskWrt
            }
        }

        it.textWrt.text = taskItemModel.headerTaskWrt
        it.textEta.text = taskItemModel.headerTaskEta

        // Both the detail and the summary layouts get the title, because which of them is visible
        // is decided only at the end of bind.
        it.textBodyTitle.text = taskItemModel.bodyTaskTitle
        it.summaryTextBodyTitle.text = taskItemModel.bodyTaskTitle

        if (taskItemModel.bodyTaskSubtitle.isNotEmpty()) {
            it.textBodySubtitle.visibleIfNot()
            it.textBodySubtitle.text = taskItemModel.bodyTaskSubtitle
        } else {
            it.textBodySubtitle.goneIfNot()
        }

        when {
            taskItemModel.information == null -> it.textInformation.goneIfNot()
            else -> {
                it.textInformation.text = taskItemModel.information
                it.textInformation.visibleIfNot()
            }
        }

        if (taskItemModel.deliveryServiceType == "same_day") {
            it.tagSameDayDelivery.visibleIfNot()
        } else {
            it.tagSameDayDelivery.goneIfNot()
        }

        // Only a positive day count shows the tag; 0 or a negative value hides it. For 2, the
        // string resource is formatted with 2.
        if (taskItemModel.returnTaskOverdueInDays > 0) {
            it.extendedReturnLabel.text = context.getString(
                R.string.all_label_extend_return,
                taskItemModel.returnTaskOverdueInDays
            )
            it.tagExtendedReturn.visibleIfNot()
        } else {
            it.tagExtendedReturn.goneIfNot()
        }

        // The pickup-cancelled branch below can still call goneIfNot on this icon, overriding the
        // choice made here.
        if (taskItemModel.contactPhoneNumber.isNotEmpty()) {
            it.imageCall.visibleIfNot()
        } else {
            it.imageCall.goneIfNot()
        }

        // The listener is attached even when the icon is hidden. It sends the name and number from
        // this bind's model, with the localized telephone label as the event name.
        it.imageCall.setOnClickListener {
            taskItemClickListener.onTaskItemClick(
                TaskItemListenerType.CallClickListener(
                    contactName = taskItemModel.contactName,
                    phoneNumber = taskItemModel.contactPhoneNumber,
                    viewEventName = context.getString(R.string.task_label_telephone)
                )
            )
        }

        // Any value other than the two exact strings hides the icon.
        when (taskItemModel.customerType) {
            "b2b" -> {
                it.iconCustomerType.setImageResource(R.drawable.ic_b2b)
                it.iconCustomerType.visibleIfNot()
            }
            "b2c" -> {
                it.iconCustomerType.setImageResource(R.drawable.ic_b2c)
                it.iconCustomerType.visibleIfNot()
            }
            else -> it.iconCustomerType.goneIfNot()
        }

        // Finished tasks take this branch only when no photos are owed; a null needSubmitPhotos
        // counts as none owed. A finished task still owing photos falls to the else branch, where
        // isEnabled below turns its detail button back on.
        if (isDoneStatus && taskItemModel.needSubmitPhotos != true) {
            when {
                // A cancelled pickup calls goneIfNot on the action button, the call icon and the
                // information text set earlier. Only tasks that are not LOADING show the
                // cancellation warning.
                taskItemModel.isPickupCancelled -> {
                    it.buttonViewTask.goneIfNot()
                    it.imageCall.goneIfNot()
                    it.textInformation.goneIfNot()
                    if (taskItemModel.type != TaskType.LOADING) {
                        it.textWarning.text = context.getString(R.string.task_pickup_cancelled_information)
                        it.textWarning.visibleIfNot()
                        it.textWaitingForApproval.goneIfNot()
                    } else {
                        it.textWarning.goneIfNot()
                    }
                }
                else -> {
                    // The value returned by visibleIfNot is the receiver for setOnClickListener.
                    // This button always opens the row's own task, never an extended return.
                    it.buttonViewTask.visibleIfNot().run {
                        setOnClickListener {
                            taskItemClickListener.onTaskItemClick(
                                TaskItemListenerType.TaskDetailClickListener(
                                    taskType = taskItemModel.type,
                                    taskId = taskItemModel.id,
                                    taskItemUiModel = taskItemModel.taskLabelUiModel,
                                    totalSteps = taskItemModel.totalSteps,
                                    viewEventName = binding.buttonViewTask.text.toString()
                                )
                            )
                        }
                    }
                    it.textWarning.goneIfNot()
                    it.textWaitingForApproval.goneIfNot()
                }
            }
            // In both branches, each of the three action buttons that is not chosen gets
            // invisibleIfNot rather than goneIfNot.
            it.buttonTaskDetail.invisibleIfNot()
            it.buttonCheckSkipDeliveryRequest.invisibleIfNot()
        } else {
            when {
                // A waiting continuous-delivery request takes priority over a skip id and offers
                // no button, only the waiting text.
                taskItemModel.continuousDeliveryRequestStatus == "waiting_for_approval" -> {
                    it.buttonCheckSkipDeliveryRequest.invisibleIfNot()
                    it.buttonTaskDetail.invisibleIfNot()

                    it.textWaitingForApproval.visibleIfNot()
                }
                taskItemModel.skipDeliveryId == null -> {
                    // The active task (or the first one) may be opened unless the previous task still needs photos
                    val forceOpenedTaskIdNS = when {
                        // A check-in that exists but has not succeeded, for example "failed",
                        // blocks opening whatever the status is. A null checkInStatus falls to the
                        // else branch.
                        taskItemModel.checkInStatus != null && taskItemModel.checkInStatus != "succeed" -> {
                            false
                        }
                        else -> {
                            // For example, with status "in_progress" and a previous model whose
                            // needSubmitPhotos is true, the first group is true but the second is
                            // false, so the row stays closed. With no previous model, both groups
                            // are true.
                            val extendedReturnTaskStatus = taskItemModel.extendedReturnTaskModel?.status
                            (extendedReturnTaskStatus == "in_progress" ||
                                taskItemModel.status == "in_progress" ||
                                taskItemModel.status == "travel_in_progress" ||
                                previousTaskItemModel == null) &&
                                (previousTaskItemModel == null || previousTaskItemModel.needSubmitPhotos != true)
                        }
                    }

                    // forceOpenedTaskIdNS covers unfinished rows, while the first term covers
                    // finished rows that reach this branch.
                    val isEnabled =
                        (isDoneStatus && taskItemModel.needSubmitPhotos == true) ||
                            forceOpenedTaskIdNS

                    // The button is made visible even when isEnabled is false; only its enabled
                    // state changes, and the listener is attached either way.
                    it.buttonTaskDetail.isEnabled = isEnabled
                    it.buttonTaskDetail.visibleIfNot().run {
                        setOnClickListener {
                            val extendedReturnTask = taskItemModel.extendedReturnTaskModel

                            // An extended return that is not yet done redirects the click to that
                            // task's own type, id, label and step count. Once it is done, or when
                            // there is none, the row's own task opens. The event name is read from
                            // the button text at click time.
                            if (extendedReturnTask != null && extendedReturnTask.status != "done") {
                                taskItemClickListener.onTaskItemClick(
                                    TaskItemListenerType.TaskDetailClickListener(
                                        taskType = extendedReturnTask.type,
                                        taskId = extendedReturnTask.id,
                                        taskItemUiModel = extendedReturnTask.taskLabelUiModel,
                                        totalSteps = extendedReturnTask.totalSteps,
                                        viewEventName = binding.buttonTaskDetail.text.toString()
                                    )
                                )
                            } else {
                                taskItemClickListener.onTaskItemClick(
                                    TaskItemListenerType.TaskDetailClickListener(
                                        taskType = taskItemModel.type,
                                        taskId = taskItemModel.id,
                                        taskItemUiModel = taskItemModel.taskLabelUiModel,
                                        totalSteps = taskItemModel.totalSteps,
                                        viewEventName = binding.buttonTaskDetail.text.toString()
                                    )
                                )
                            }
                        }
                    }

                    it.textWaitingForApproval.goneIfNot()
                    it.buttonCheckSkipDeliveryRequest.invisibleIfNot()
                }
                else -> {
                    // Reached only when skipDeliveryId is non-null and no continuous request is
                    // waiting. The click carries nothing but the button text.
                    it.buttonCheckSkipDeliveryRequest.visibleIfNot().run {
                        setOnClickListener {
                            taskItemClickListener.onTaskItemClick(
                                TaskItemListenerType.CheckSkipDeliveryRequestClickListener(
                                    viewEventName = binding.buttonCheckSkipDeliveryRequest.text.toString()
                                )
                            )
                        }
                    }

                    it.textWaitingForApproval.goneIfNot()
                    it.buttonTaskDetail.invisibleIfNot()
                }
            }

            it.buttonViewTask.invisibleIfNot()
            it.textWarning.goneIfNot()
        }

        // This block runs after the button logic, so the request_approved branch removes buttons
        // chosen above, undoing their earlier visibleIfNot calls.
        when (taskItemModel.extendReturnRequestStatus) {
            "not_requested" -> {
                // Three eligibility values show the request link. not_eligible and any unlisted
                // value hide the whole block through the same helper.
                when (taskItemModel.extendReturnRequestEligibilityStatus) {
                    "not_eligible" -> {
                        hideRequestExtendReturnLayout()
                    }

                    "need_availability_confirmation",
                    "not_available",
                    "eligible" -> {
                        it.horizontalDivider2.visibleIfNot()

                        it.labelRequestExtendReturn.visibleIfNot()
                        // The click sends this row's id as returnId, together with the eligibility
                        // status that made the link visible.
                        it.textRequestExtendReturn.visibleIfNot().setOnClickListener {
                            taskItemClickListener.onTaskItemClick(
                                TaskItemListenerType.RequestExtendReturnClickListener(
                                    returnId = taskItemModel.id,
                                    extendReturnRequestEligibilityStatus = taskItemModel.extendReturnRequestEligibilityStatus
                                )
                            )
                        }

                        it.textReturnExtended.goneIfNot()
                    }
                    else -> {
                        hideRequestExtendReturnLayout()
                    }
                }
            }
            "request_approved" -> {
                // An approved extension shows the extended text and calls goneIfNot on the request
                // link and on all three action buttons.
                it.horizontalDivider2.visibleIfNot()
                it.textReturnExtended.visibleIfNot()

                it.labelRequestExtendReturn.goneIfNot()
                it.textRequestExtendReturn.goneIfNot()

                it.buttonTaskDetail.goneIfNot()
                it.buttonViewTask.goneIfNot()
                it.buttonCheckSkipDeliveryRequest.goneIfNot()
            }
            else -> {
                hideRequestExtendReturnLayout()
            }
        }

        // Color.parseColor throws IllegalArgumentException for a string it cannot parse, so a
        // malformed colorHex fails the bind. An empty one falls back to white.
        if (taskItemModel.colorHex.isNotEmpty()) {
            it.lineIdentifier.setBackgroundColor(Color.parseColor(taskItemModel.colorHex))
            it.summaryLineIdentifier.setBackgroundColor(Color.parseColor(taskItemModel.colorHex))
        } else {
            it.lineIdentifier.setBackgroundColor(context.getColorCompat(R.color.white))
            it.summaryLineIdentifier.setBackgroundColor(context.getColorCompat(R.color.white))
        }

        // Only the exact status "approved" switches to the summary layout; every other value shows
        // the detail layout.
        if (taskItemModel.continuousDeliveryRequestStatus == "approved") {
            it.layoutDetail.goneIfNot()
            it.layoutSummary.visibleIfNot()
        } else {
            it.layoutDetail.visibleIfNot()
            it.layoutSummary.goneIfNot()
        }
    }

    /**
     * Shapes and colours the two connector segments around the status icon. viewTimeLine1 is
     * hidden for the first row and viewTimeLine2 for the last, so a one-row list (position 0,
     * listSize 1) hides both.
     */
    private fun updateTimeLine(
        taskType: TaskType,
        itemView: View,
        position: Int,
        isCompleted: Boolean,
        listSize: Int,
        skipDeliveryId: String?,
        isPickupCancelled: Boolean
    ) {
        val context = itemView.context

        when {
            position == 0 -> {
                binding.viewTimeLine1.invisibleIfNot()
                // A single-row list is both first and last, and this inner check is the only place
                // that case is handled, because position 0 never reaches the branch below.
                if (position == listSize - 1) {
                    binding.viewTimeLine2.invisibleIfNot()
                } else {
                    binding.viewTimeLine2.visibleIfNot()
                }
            }
            position == listSize - 1 -> {
                binding.viewTimeLine1.visibleIfNot()
                binding.viewTimeLine2.invisibleIfNot()
            }
            else -> {
                binding.viewTimeLine1.visibleIfNot()
                binding.viewTimeLine2.visibleIfNot()
            }
        }

        when {
            // Branch order sets the priority: a cancelled pickup beats completion, and completion
            // beats a skip id. LOADING tasks mark the cancellation with a red cross, other tasks
            // with the gray unchecked icon, and both use gray segments.
            isPickupCancelled -> {
                when (taskType) {
                    TaskType.LOADING -> {
                        binding.imageTaskStatus.setImageResource(R.drawable.ic_red_cross)
                        binding.viewTimeLine1.setBackgroundColor(
                            context.getColorCompat(R.color.gray_medium_light)
                        )
                        binding.viewTimeLine2.setBackgroundColor(
                            context.getColorCompat(R.color.gray_medium_light)
                        )
                    }
                    else -> {
                        binding.imageTaskStatus.setImageResource(R.drawable.ic_gray_uncheck)
                        binding.viewTimeLine1.setBackgroundColor(
                            context.getColorCompat(R.color.gray_medium_light)
                        )
                        binding.viewTimeLine2.setBackgroundColor(
                            context.getColorCompat(R.color.gray_medium_light)
                        )
                    }
                }
            }
            isCompleted -> {
                binding.imageTaskStatus.setImageResource(R.drawable.ic_green_check)
                binding.viewTimeLine1.setBackgroundColor(
                    context.getColorCompat(R.color.main)
                )
                binding.viewTimeLine2.setBackgroundColor(
                    context.getColorCompat(R.color.main)
                )
            }
            // An unfinished, not cancelled task without a skip id gets the same gray look as a
            // cancelled task that is not LOADING.
            skipDeliveryId == null -> {
                binding.imageTaskStatus.setImageResource(R.drawable.ic_gray_uncheck)
                binding.viewTimeLine1.setBackgroundColor(
                    context.getColorCompat(R.color.gray_medium_light)
                )
                binding.viewTimeLine2.setBackgroundColor(
                    context.getColorCompat(R.color.gray_medium_light)
                )
            }
            else -> {
                // Reached only for an unfinished, not cancelled task that has a skipDeliveryId.
                binding.imageTaskStatus.setImageResource(R.drawable.ic_orange_warning)
                binding.viewTimeLine1.setBackgroundColor(
                    context.getColorCompat(R.color.orange_light)
                )
                binding.viewTimeLine2.setBackgroundColor(
                    context.getColorCompat(R.color.orange_light)
                )
            }
        }
    }

    /**
     * Shared by the not_eligible, unknown-eligibility and fallback cases; it calls goneIfNot on
     * the divider and all three extend-return views together.
     */
    private fun hideRequestExtendReturnLayout() {
        binding.horizontalDivider2.goneIfNot()
        binding.labelRequestExtendReturn.goneIfNot()
        binding.textRequestExtendReturn.goneIfNot()
        binding.textReturnExtended.goneIfNot()
    }

    companion object {
        /**
         * attachToRoot is false because RecyclerView adds the item view to the parent itself; the
         * parent is passed only so layout params are resolved.
         */
        fun create(parent: ViewGroup): TaskItemHolder {
            val inflater = LayoutInflater.from(parent.context)
            val binding = ItemTaskBinding.inflate(inflater, parent, false)
            return TaskItemHolder(binding)
        }
    }
}
