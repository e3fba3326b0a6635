package com.weltanor.driver.ui.tasks.task_details.delivery.failure.skip_delivery

/**
 * Error signals for the skip delivery screen; Reset tells observers to clear the current error.
 */
sealed class ErrorCommand {
    object Reset : ErrorCommand()
    class DisplayError(val message: String) : ErrorCommand()

    /**
     * Each request has separate connection and system objects so the two failures stay
     * distinguishable.
     */
    object GetSkipDeliveryReasonTagsConnectionError : ErrorCommand()
    object GetSkipDeliveryReasonTagsSystemError : ErrorCommand()
    object SkipDeliveryConnectionError : ErrorCommand()
    object SkipDeliverySystemError : ErrorCommand()
}
