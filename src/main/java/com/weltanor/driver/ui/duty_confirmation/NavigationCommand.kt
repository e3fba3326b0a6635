/*
 * Navigation request type; GoBack carries a status string with the back navigation.
 */
package com.weltanor.driver.ui.duty_confirmation

sealed class NavigationCommand {
    class GoBack(val status: String): NavigationCommand()
}
