/*
 * Sealed navigation commands whose single case requests the finish delivery dialog.
 */
package com.weltanor.driver.ui.tasks.task_details.delivery_group.delivery_confirmation

sealed class NavigationCommand  {
    object ShowFinishDeliveryDialog: NavigationCommand()
}
