/*
 * Lists the failures a save can report: connection, system, or a message shown as given.
 */
package com.weltanor.driver.ui.tasks.task_details.delivery.location_feedback.current_location

sealed class ErrorCommand {
    object UpdateOutletLocationConnectionError: ErrorCommand()

    object UpdateOutletLocationSystemError: ErrorCommand()

    class DisplayError(val message: String): ErrorCommand()
}
