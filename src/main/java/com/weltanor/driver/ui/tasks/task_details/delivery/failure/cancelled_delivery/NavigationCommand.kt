/*
 * Single-case sealed navigation command whose only target is the next task.
 */
package com.weltanor.driver.ui.tasks.task_details.delivery.failure.cancelled_delivery

sealed class NavigationCommand {
    object GoToNextTask: NavigationCommand()
}
