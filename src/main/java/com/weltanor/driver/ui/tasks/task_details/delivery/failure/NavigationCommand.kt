package com.weltanor.driver.ui.tasks.task_details.delivery.failure

/**
 * Screen actions the view model emits; only ShowErrorBanner carries data, and OnTaskDone follows a
 * successful update.
 */
sealed class NavigationCommand {
    object OnTaskDone: NavigationCommand()
    class ShowErrorBanner(val errorMessage: String): NavigationCommand()
    object HideErrorBanner: NavigationCommand()
    object GoToNextTask: NavigationCommand()
    object FinishTask: NavigationCommand()
    object GoToDeliveryDetails: NavigationCommand()
    object SkipDelivery: NavigationCommand()
}
