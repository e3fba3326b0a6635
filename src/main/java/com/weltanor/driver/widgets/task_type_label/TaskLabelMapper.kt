/*
 * Converts each kind of task entity, plus attendance, into the label model that TaskTypeLabelView
 * renders. Every mapper fixes the task type, a localized title, and a text and background color
 * pair. Only the delivery mapper also fills order type and split numbers, which the view uses to
 * append a sequence count to the title.
 */
package com.weltanor.driver.widgets.task_type_label

import android.content.Context
import com.weltanor.data.entities.Attendance
import com.weltanor.data.entities.tasks.DeliveryTask
import com.weltanor.data.entities.tasks.PickupTask
import com.weltanor.data.entities.tasks.ReturnTask
import com.weltanor.driver.R

/**
 * Pickup tasks appear under TaskType.LOADING, and their optional split fields stay null.
 */
fun PickupTask.toTaskUiModel(context: Context): TaskTypeLabelUiModel {
    return TaskTypeLabelUiModel(
        type = TaskType.LOADING,
        headerTaskTypeTitle = context.getString(R.string.task_type_title_loading),
        headerTaskTypeTitleColorRes = R.color.neutral_5,
        headerTaskTypeTitleBackgroundRes = R.color.accent_2
    )
}

/**
 * A non-null group_data forces splitTotal to 1, so split_total 3 becomes 1 and the view shows no
 * "(n/total)" suffix. Without group data, split_total passes through unchanged.
 */
fun DeliveryTask.toTaskUiModel(context: Context): TaskTypeLabelUiModel {
    return TaskTypeLabelUiModel(
        type = TaskType.DELIVERY,
        headerTaskTypeTitle = context.getString(R.string.task_type_title_delivery),
        headerTaskTypeTitleColorRes = R.color.white,
        headerTaskTypeTitleBackgroundRes = R.color.accent_4,
        orderType = order_type,
        splitSequence = split_sequence,
        // Grouped deliveries always report a total of one
        splitTotal = group_data?.let { 1 } ?: split_total
    )
}

/**
 * Return tasks map to TaskType.RETURN and use the task_type_title_ke_hub string as their title.
 */
fun ReturnTask.toTaskUiModel(context: Context): TaskTypeLabelUiModel {
    return TaskTypeLabelUiModel(
        type = TaskType.RETURN,
        headerTaskTypeTitle = context.getString(R.string.task_type_title_ke_hub),
        headerTaskTypeTitleColorRes = R.color.white,
        headerTaskTypeTitleBackgroundRes = R.color.accent_5
    )
}

/**
 * Attendance is mapped to the same label model under TaskType.ATTENDANCE, so it can be shown
 * alongside tasks with the default null split fields.
 */
fun Attendance.toTaskUiModel(context: Context): TaskTypeLabelUiModel {
    return TaskTypeLabelUiModel(
        type = TaskType.ATTENDANCE,
        headerTaskTypeTitle = context.getString(R.string.task_type_title_attendance),
        headerTaskTypeTitleColorRes = R.color.white,
        headerTaskTypeTitleBackgroundRes = R.color.green_primary,

    )
}
