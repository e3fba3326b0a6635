/*
 * Errors the location feedback screen reports: server display text, or connection and system
 * failures of the address lookup or the location update.
 */
package com.weltanor.driver.ui.tasks.task_details.delivery.location_feedback

sealed class ErrorCommand {
    class DisplayError(val message: String) : ErrorCommand()
    object GetAddressSystemError : ErrorCommand()
    object GetAddressConnectionError : ErrorCommand()
    object UpdateLocationSystemError : ErrorCommand()
    object UpdateLocationConnectionError : ErrorCommand()
}
