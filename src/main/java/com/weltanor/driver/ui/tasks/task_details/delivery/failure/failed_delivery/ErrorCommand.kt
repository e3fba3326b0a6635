/*
 * Error states for the failed-delivery screen, laid out like the cancelled-delivery set.
 */
package com.weltanor.driver.ui.tasks.task_details.delivery.failure.failed_delivery

sealed class ErrorCommand {
    object Reset: ErrorCommand()
    class DisplayError(val message: String): ErrorCommand()

    /**
     * Connection and system failures stay separate for each operation.
     */
    object GetIncidentTagsConnectionError: ErrorCommand()
    object GetIncidentTagsSystemError: ErrorCommand()
    object CreateDeliveryIncidentConnectionError: ErrorCommand()
    object CreateDeliveryIncidentSystemError: ErrorCommand()
}
