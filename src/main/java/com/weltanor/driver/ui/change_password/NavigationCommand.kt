/*
 * Navigation targets; PasswordChanged is emitted after a successful change.
 */
package com.weltanor.driver.ui.change_password

sealed class NavigationCommand {

    object PasswordChanged : NavigationCommand()
}
