/*
 * Sealed set of error cases for arrival, detail loading, radius restriction and popup notification
 * calls, each with connection and system variants, plus a data-free Reset and a DisplayError
 * carrying a message.
 */
package com.weltanor.driver.ui.tasks.task_details.delivery_group.detail

sealed class ErrorCommand {

    object Reset : ErrorCommand()

    object OnArrivedConnectionError: ErrorCommand()
    object OnArrivedSystemError: ErrorCommand()

    object GetDetailConnectionError: ErrorCommand()
    object GetDetailSystemError: ErrorCommand()

    object GetRadiusRestrictionConnectionError: ErrorCommand()
    object GetRadiusRestrictionSystemError: ErrorCommand()

    object GetPopupNotificationConnectionError: ErrorCommand()
    object GetPopupNotificationSystemError: ErrorCommand()


    class DisplayError(
        val message: String
    ): ErrorCommand()
}
