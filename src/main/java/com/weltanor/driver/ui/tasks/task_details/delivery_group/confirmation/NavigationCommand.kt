/*
 * Navigation events for the confirmation screen; the finish dialog is the only one.
 */
package com.weltanor.driver.ui.tasks.task_details.delivery_group.confirmation

sealed class NavigationCommand {
    object ShowFinishDeliveryDialog : NavigationCommand()
}
