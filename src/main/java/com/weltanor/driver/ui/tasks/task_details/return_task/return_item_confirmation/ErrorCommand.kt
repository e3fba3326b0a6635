/*
 * Closed set of error commands: three singleton cases with no data, plus DisplayError, which
 * carries a message string.
 */
package com.weltanor.driver.ui.tasks.task_details.return_task.return_item_confirmation

sealed class ErrorCommand {
    object Reset : ErrorCommand()
    object GetReturnItemConfirmationConnectionError : ErrorCommand()
    object GetReturnItemConfirmationSystemError : ErrorCommand()

    class DisplayError(val message: String) : ErrorCommand()
}
