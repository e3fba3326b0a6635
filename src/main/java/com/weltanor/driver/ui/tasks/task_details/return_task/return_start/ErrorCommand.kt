/*
 * Closed set of error outcomes for the return-start screen: one case carries a free-text message,
 * each remote step has a connection-failure and a system-failure case, and one case carries no
 * failure at all.
 */
package com.weltanor.driver.ui.tasks.task_details.return_task.return_start

sealed class ErrorCommand {
    /**
     * The only case with data; every other case is an object singleton, so a `when` can match it
     * by identity without reading any fields.
     */
    class DisplayError(val message: String) : ErrorCommand()
    object GetReturnTaskDetailsConnectionError : ErrorCommand()
    object GetReturnTaskDetailsSystemError: ErrorCommand()
    object StartReturnConnectionError : ErrorCommand()
    object StartReturnSystemError : ErrorCommand()
    object GetRadiusRestrictionConnectionError: ErrorCommand()
    object GetRadiusRestrictionSystemError: ErrorCommand()
    object GetPopupNotificationConnectionError: ErrorCommand()
    object GetPopupNotificationSystemError: ErrorCommand()
    object SetPendingItemStatusConnectionError : ErrorCommand()
    object SetPendingItemStatusSystemError : ErrorCommand()
    object Reset : ErrorCommand()
}
