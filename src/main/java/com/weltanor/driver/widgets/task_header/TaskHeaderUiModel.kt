/*
 * Values the task header renders: a type label and step counters.
 */
package com.weltanor.driver.widgets.task_header

import com.weltanor.driver.widgets.task_type_label.TaskTypeLabelUiModel

data class TaskHeaderUiModel(
    val taskTypeLabelUiModel: TaskTypeLabelUiModel,
    val currentStep: Int,
    val totalSteps: Int,
)
