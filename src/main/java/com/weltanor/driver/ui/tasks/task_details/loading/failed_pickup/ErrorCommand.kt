/*
 * Closed set of failed-pickup error states: a reset, a free-text message, or a connection or
 * system failure for each of three requests.
 */
package com.weltanor.driver.ui.tasks.task_details.loading.failed_pickup

sealed class ErrorCommand {
    object Reset: ErrorCommand()
    class DisplayError(val message: String): ErrorCommand()
    object GetIncidentTagsConnectionError: ErrorCommand()
    object GetIncidentTagsSystemError: ErrorCommand()
    object CreatePickupIncidentConnectionError: ErrorCommand()
    object CreatePickupIncidentSystemError: ErrorCommand()
    object UpdateTaskConnectionError: ErrorCommand()
    object UpdateTaskSystemError: ErrorCommand()
}
