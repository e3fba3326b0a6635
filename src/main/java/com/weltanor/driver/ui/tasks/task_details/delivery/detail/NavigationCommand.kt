/*
 * Sealed set of navigation requests. Only the radius dialog and the status popup carry data; the
 * other two are singletons.
 */
package com.weltanor.driver.ui.tasks.task_details.delivery.detail

sealed class NavigationCommand {
    class ShowRadiusRestrictionDialog(val distance: Float, val unit: String): NavigationCommand()
    class ShowContinuousDeliveryStatusPopup(val status: String): NavigationCommand()
    object ShowSameDayDeliveryPopup: NavigationCommand()
    object ShowDriverConfirmationPopup: NavigationCommand()
}
