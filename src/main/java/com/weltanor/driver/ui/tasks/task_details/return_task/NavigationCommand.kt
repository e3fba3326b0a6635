/*
 * Navigation requests the return view model sends for its fragment to carry out.
 */
package com.weltanor.driver.ui.tasks.task_details.return_task

sealed class NavigationCommand {
    object GoBack : NavigationCommand()
    object Tasks : NavigationCommand()
    class NextTask(val nextTaskId: String?) : NavigationCommand()
}
