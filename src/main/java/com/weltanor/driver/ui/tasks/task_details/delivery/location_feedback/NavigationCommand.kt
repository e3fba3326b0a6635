/*
 * Navigation events for this screen; LocationUpdated follows a successful update.
 */
package com.weltanor.driver.ui.tasks.task_details.delivery.location_feedback

sealed class NavigationCommand {
    object LocationUpdated : NavigationCommand()
}
