package com.weltanor.driver.ui.tasks.task_details.delivery.failure.skip_delivery

/**
 * Sent once the skip request has been accepted by the server (it then waits for approval).
 */
sealed class NavigationCommand {
    object SkipDeliveryRequested : NavigationCommand()
}
