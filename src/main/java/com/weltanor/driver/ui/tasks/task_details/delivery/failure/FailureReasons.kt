package com.weltanor.driver.ui.tasks.task_details.delivery.failure

/**
 * Kinds of failure a DeliveryFailureReasonUiModel can carry.
 */
enum class FailureReasons {
    SKIP_DELIVERY,
    FAILED_DELIVERY
}
