/*
 * Navigation targets after a failed delivery, each a singleton object with no payload.
 */
package com.weltanor.driver.ui.tasks.task_details.delivery.failure.failed_delivery

sealed class NavigationCommand {
    object GotoNextTask: NavigationCommand()
    object NearbyDelivery: NavigationCommand()
    object ReturnGoods: NavigationCommand()
    object FoundCustomer: NavigationCommand()
}
