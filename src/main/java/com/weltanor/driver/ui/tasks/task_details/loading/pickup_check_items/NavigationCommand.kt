/*
 * Sealed set of the two targets the check-items screen can be asked to open.
 */
package com.weltanor.driver.ui.tasks.task_details.loading.pickup_check_items

internal sealed class NavigationCommand {

    object ShowAdditionalDeliveryInformation : NavigationCommand()
    object GoToUnloadItems : NavigationCommand()
}
