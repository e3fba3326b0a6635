/*
 * Closed set of error commands: a free-text message, a connection variant and a system variant for
 * each of four fetch or poll operations, and a reset.
 */
package com.weltanor.driver.ui.tasks

sealed class ErrorCommand {

    /**
     * Only this case carries data, its message text.
     */
    class DisplayError(val message: String): ErrorCommand()

    object GetLastMileTasksConnectionError: ErrorCommand()
    object GetLastMileTasksSystemError: ErrorCommand()

    object GetAttendanceAndTaskConnectionError: ErrorCommand()
    object GetAttendanceAndTaskSystemError: ErrorCommand()

    object PollSkipDeliveryRequestConnectionError: ErrorCommand()
    object PollSkipDeliveryRequestSystemError: ErrorCommand()

    object PollAttendanceConnectionError: ErrorCommand()
    object PollAttendanceSystemError: ErrorCommand()

    object Reset: ErrorCommand()
}
