/*
 * Models each kind of task-list click as a sealed payload type, so one TaskItemClickListener
 * callback can branch exhaustively with when; three of the five cases carry a viewEventName.
 */
package com.weltanor.driver.ui.common

import com.weltanor.driver.widgets.task_type_label.TaskType
import com.weltanor.driver.widgets.task_type_label.TaskTypeLabelUiModel

sealed class TaskItemListenerType {
    /**
     * A singleton with no data.
     */
    object AttendanceDetailClickListener : TaskItemListenerType()

    class CheckSkipDeliveryRequestClickListener(val viewEventName: String) : TaskItemListenerType()

    class TaskDetailClickListener(
        val taskType: TaskType,
        val taskId: String,
        val taskItemUiModel: TaskTypeLabelUiModel,
        val totalSteps: Int,
        val viewEventName: String
    ) : TaskItemListenerType()

    /**
     * The eligibility status may be null, and this case carries no event name.
     */
    class RequestExtendReturnClickListener(
        val returnId: String,
        val extendReturnRequestEligibilityStatus: String?
    ) : TaskItemListenerType()

    /**
     * The contact name may be null, but a phone number is always required.
     */
    class CallClickListener(
        val contactName: String?,
        val phoneNumber: String,
        val viewEventName: String
    ) : TaskItemListenerType()
}
