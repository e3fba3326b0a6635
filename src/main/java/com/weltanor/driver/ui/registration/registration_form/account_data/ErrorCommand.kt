/*
 * Error outcomes the registration view model posts to its view; only DisplayError carries message
 * text.
 */
package com.weltanor.driver.ui.registration.registration_form.account_data

sealed class ErrorCommand {
    object UpdateRegistrationDetailConnectionError : ErrorCommand()
    object UpdateRegistrationDetailSystemError : ErrorCommand()
    class DisplayError(val message: String) : ErrorCommand()
}
