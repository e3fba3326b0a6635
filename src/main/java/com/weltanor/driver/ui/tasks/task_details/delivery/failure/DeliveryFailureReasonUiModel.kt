/*
 * Pairs a failure reason with the text shown for it on screen.
 */
package com.weltanor.driver.ui.tasks.task_details.delivery.failure

data class DeliveryFailureReasonUiModel(
    val failureReason: FailureReasons,
    val display_name: String
)
