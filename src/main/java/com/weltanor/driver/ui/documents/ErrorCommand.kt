/*
 * Errors the documents screen can be told to show, plus Reset to clear them.
 */
package com.weltanor.driver.ui.documents

sealed class ErrorCommand {
    object Reset : ErrorCommand()
    object GetDocumentsConnectionError : ErrorCommand()
    object GetDocumentsSystemError : ErrorCommand()
    class DisplayError(val message: String) : ErrorCommand()
}
