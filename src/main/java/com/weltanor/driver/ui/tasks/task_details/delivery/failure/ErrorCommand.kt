/*
 * Error outcomes of the task update; Reset clears earlier errors before a retry.
 */
package com.weltanor.driver.ui.tasks.task_details.delivery.failure

sealed class ErrorCommand {
    object Reset: ErrorCommand()
    object UpdateTaskConnectionError: ErrorCommand()
    object UpdateTaskSystemError: ErrorCommand()
    class DisplayError(val message: String): ErrorCommand()
}
