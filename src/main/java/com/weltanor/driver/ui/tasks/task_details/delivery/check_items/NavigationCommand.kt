/*
 * A closed set of two singleton navigation targets.
 */
package com.weltanor.driver.ui.tasks.task_details.delivery.check_items

sealed class NavigationCommand {
    object DeliveryConfirm : NavigationCommand()
    object CancelledDelivery : NavigationCommand()
}
