/*
 * Navigation outcome for picklist confirmation, sent once an approval request succeeds.
 */
package com.weltanor.driver.ui.tasks.task_details.loading.picklist.picklist_confirmation

sealed class NavigationCommand {
    object ApprovalRequested : NavigationCommand()
}
