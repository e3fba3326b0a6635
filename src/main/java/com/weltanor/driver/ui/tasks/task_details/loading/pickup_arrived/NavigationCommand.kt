/*
 * Sealed set of the popups and dialogs the pickup-arrived screen can be asked to show; the radius
 * dialog carries a distance and its unit.
 */
package com.weltanor.driver.ui.tasks.task_details.loading.pickup_arrived

internal sealed class NavigationCommand {

    class ShowRadiusRestrictionDialog(val distance: Float, val unit: String) : NavigationCommand()
    class ShowContinuousDeliveryStatusPopup(val status : String) : NavigationCommand()
    object ShowSameDayDeliveryPopup : NavigationCommand()
    object ShowDriverConfirmationPopup : NavigationCommand()

}
