/*
 * Kinds of failure reported to the screen after a change request.
 */
package com.weltanor.driver.ui.change_password

sealed class ErrorCommand {

    object ChangePasswordConnectionError : ErrorCommand()

    object ChangePasswordSystemError : ErrorCommand()

    class DisplayError(val message: String) : ErrorCommand()
}
