/*
 * Login failure outcomes: connection, system, or a non-field error that holds its message text.
 */
package com.weltanor.driver.ui.login

sealed class LoginErrorCommand {
    object LoginConnectionLoginError: LoginErrorCommand()
    object LoginSystemLoginError: LoginErrorCommand()
    class NonFieldLoginError(val message: String): LoginErrorCommand()
}
