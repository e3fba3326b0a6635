/*
 * Seven data-free singleton navigation targets, covering the task list, next task, going back,
 * failed pickup and information or confirmation screens.
 */
package com.weltanor.driver.ui.tasks.task_details.loading

sealed class NavigationCommand {

    object Tasks: NavigationCommand()

    object NextTask: NavigationCommand()

    object GoBack: NavigationCommand()

    object GoToFailedPickup: NavigationCommand()

    object ShowAdditionalDeliveryInformation: NavigationCommand()

    object ShowPickupCancelledDueToBelowGmvInformation: NavigationCommand()

    object ShowPicklistConfirmation: NavigationCommand()



}
