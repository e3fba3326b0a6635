/*
 * Closed set of error outcomes: one carries a message to display, two are fixed singletons.
 */
package com.weltanor.driver.ui.registration.registration_form.driver_data

sealed class ErrorCommand {
    class DisplayError(val message: String) : ErrorCommand()
    object UpdateRegistrationDetailSystemError : ErrorCommand()
    object UpdateRegistrationDetailConnectionError : ErrorCommand()
}
