/*
 * Closed set of two navigation commands, DeliveryConfirm and CancelledDelivery.
 */
package com.weltanor.driver.ui.tasks.task_details.delivery_group.delivery_check_items

sealed class NavigationCommand {

    object DeliveryConfirm : NavigationCommand()

    object CancelledDelivery : NavigationCommand()
}
