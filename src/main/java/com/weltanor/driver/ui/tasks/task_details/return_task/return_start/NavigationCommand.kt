/*
 * Closed set of navigation requests for the return-start screen: the radius dialog carries a
 * distance with its unit, one popup carries a status text, and the other two popups take no data.
 */
package com.weltanor.driver.ui.tasks.task_details.return_task.return_start

sealed class NavigationCommand {
    class ShowRadiusRestrictionDialog(val distance: Float, val unit: String) : NavigationCommand()
    class ShowContinuousDeliveryStatusPopup(val status: String) : NavigationCommand()
    object ShowSameDayDeliveryPopup : NavigationCommand()
    object ShowDriverConfirmationPopup : NavigationCommand()
}
