/*
 * Lists the error outcomes of the registration summary as a sealed hierarchy, so a when over them
 * can be exhaustive. Only DisplayError carries data, a message; the others are singletons.
 */
package com.weltanor.driver.ui.registration.registration_summary

sealed class ErrorCommand {
    class DisplayError(val message: String) : ErrorCommand()
    object UpdateRegistrationDetailConnectionError : ErrorCommand()
    object UpdateRegistrationDetailSystemError : ErrorCommand()
    object GetRegistrationDetailConnectionError : ErrorCommand()
    object GetRegistrationDetailSystemError : ErrorCommand()
    object GetRegistrationDropdownListConnectionError : ErrorCommand()
    object GetRegistrationDropdownListSystemError : ErrorCommand()
}
