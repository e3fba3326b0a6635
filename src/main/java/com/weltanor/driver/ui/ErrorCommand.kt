/*
 * A closed set of error outcomes: two logout variants, or showing a message.
 */
package com.weltanor.driver.ui

sealed class ErrorCommand {
    object LogoutConnectionError : ErrorCommand()
    object LogoutSystemError : ErrorCommand()
    class DisplayError(val message: String) : ErrorCommand()
}
