/*
 * Groups one task's type, id, status, label model and step count into an immutable value with
 * data-class equality and copy().
 */
package com.weltanor.driver.ui.common

import com.weltanor.driver.widgets.task_type_label.TaskType
import com.weltanor.driver.widgets.task_type_label.TaskTypeLabelUiModel

data class ExtendedReturnTaskModel(
    val type: TaskType,
    val id: String,
    val status: String,
    val taskLabelUiModel: TaskTypeLabelUiModel,
    val totalSteps: Int
)
