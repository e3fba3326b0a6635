/*
 * Closed set of navigation requests: show the finish-delivery dialog or the return-goods dialog.
 */
package com.weltanor.driver.ui.tasks.task_details.delivery.confirm

sealed class NavigationCommand {
    object ShowFinishDeliveryDialog : NavigationCommand()
    object ShowReturnGoodsDialog : NavigationCommand()
}
