/*
 * Sole navigation event on the failed-pickup screen: the task is done.
 */
package com.weltanor.driver.ui.tasks.task_details.loading.failed_pickup

sealed class NavigationCommand {
    object OnTaskDone: NavigationCommand()
}
