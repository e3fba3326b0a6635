/*
 * Error states for document URL polling: a reset, a connection or system failure, or a message to
 * display.
 */
package com.weltanor.driver.ui.common.dialogs.print_download_document

sealed class ErrorCommand {
    object Reset: ErrorCommand()

    object PollDocumentUrlConnectionError: ErrorCommand()
    object PollDocumentUrlSystemError: ErrorCommand()

    class DisplayError(val message: String): ErrorCommand()
}
