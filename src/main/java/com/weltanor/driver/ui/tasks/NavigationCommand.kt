/*
 * Navigation events: move on to the next task, or open duty confirmation.
 */
package com.weltanor.driver.ui.tasks

sealed class NavigationCommand {
    object NavigateToNextTask : NavigationCommand()
    object DutyConfirmation : NavigationCommand()
}
