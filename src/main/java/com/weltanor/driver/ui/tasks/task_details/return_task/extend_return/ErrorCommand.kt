/*
 * Lists the signals the extend-return screen can get: a reset, a connection or system error for
 * each of three requests, or a free-text message.
 */
package com.weltanor.driver.ui.tasks.task_details.return_task.extend_return

sealed class ErrorCommand {
    object Reset : ErrorCommand()
    object GetRequestExtendReturnInfoConnectionError : ErrorCommand()
    object GetRequestExtendReturnInfoSystemError : ErrorCommand()
    object GetReasonTagsConnectionError : ErrorCommand()
    object GetReasonTagsSystemError : ErrorCommand()
    object RequestExtendReturnConnectionError : ErrorCommand()
    object RequestExtendReturnSystemError : ErrorCommand()
    class DisplayError(val message: String) : ErrorCommand()
}
