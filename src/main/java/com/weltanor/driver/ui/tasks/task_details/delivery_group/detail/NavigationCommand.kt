/*
 * Sealed navigation commands for popups and a dialog; only the radius restriction and continuous
 * delivery status cases carry data.
 */
package com.weltanor.driver.ui.tasks.task_details.delivery_group.detail

sealed class NavigationCommand {

    object ShowSameDayDeliveryPopup: NavigationCommand()

    object ShowDriverConfirmationPopup: NavigationCommand()

    class ShowRadiusRestrictionDialog(
        val distance: Float,
        val unit: String
    ): NavigationCommand()


    class ShowContinuousDeliveryStatusPopup(
        val status: String
    ): NavigationCommand()


}
