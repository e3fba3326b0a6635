/*
 * Closed set of registration-form errors: two stateless update failures and one that carries
 * display text.
 */
package com.weltanor.driver.ui.registration.registration_form.ops_data

sealed class ErrorCommand {

    object UpdateRegistrationDetailConnectionError : ErrorCommand()
    object UpdateRegistrationDetailSystemError : ErrorCommand()

    class DisplayError(val message: String) : ErrorCommand()



}
