/*
 * Navigation targets the delivery screens emit, and only GotoNextTask carries data: a possibly
 * null task id.
 */
package com.weltanor.driver.ui.tasks.task_details.delivery

sealed class NavigationCommand {
    object Tasks : NavigationCommand()
    object GoBack : NavigationCommand()
    object GotoDeliveryFailure : NavigationCommand()
    object UpdateLocation : NavigationCommand()
    class GotoNextTask(val nextTaskId: String?) : NavigationCommand()
}
