/*
 * Error outcomes for the update-location screen: two address-lookup failures offered a retry, or a
 * message shown.
 */
package com.weltanor.driver.ui.tasks.task_details.delivery.location_feedback.update_location

sealed class ErrorCommand {
    object GetAddressSystemError : ErrorCommand()
    object GetAddressConnectionError : ErrorCommand()
    class DisplayError(val message: String) : ErrorCommand()
}
