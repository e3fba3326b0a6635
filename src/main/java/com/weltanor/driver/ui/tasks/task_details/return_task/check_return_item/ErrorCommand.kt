/*
 * Sealed set of error states for the return item check: a reset, connection or system failures for
 * each of two requests, or a free-text message.
 */
package com.weltanor.driver.ui.tasks.task_details.return_task.check_return_item

sealed class ErrorCommand {
    object Reset : ErrorCommand()

    object GetReturnItemAndReasonTagsConnectionError : ErrorCommand()
    object GetReturnItemAndReasonTagsSystemError : ErrorCommand()

    object UpdateReturnItemDeliveryLinesConnectionError : ErrorCommand()
    object UpdateReturnItemDeliveryLinesSystemError : ErrorCommand()

    /**
     * The only case that carries data.
     */
    class DisplayError(val message: String) : ErrorCommand()
}
