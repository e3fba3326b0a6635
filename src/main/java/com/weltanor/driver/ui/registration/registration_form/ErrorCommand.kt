/*
 * Closed set of errors: singleton connection and system failures for dropdown lists and
 * registration detail, plus one carrying a message.
 */
package com.weltanor.driver.ui.registration.registration_form

sealed class ErrorCommand {
    object GetRegistrationDropdownListConnectionError : ErrorCommand()
    object GetRegistrationDropdownListSystemError : ErrorCommand()
    object GetRegistrationDetailConnectionError : ErrorCommand()
    object GetRegistrationDetailSystemError : ErrorCommand()
    class DisplayError(val message: String) : ErrorCommand()
}
