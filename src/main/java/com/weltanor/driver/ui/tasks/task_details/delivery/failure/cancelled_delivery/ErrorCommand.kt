/*
 * Sealed set of error states for the cancelled-delivery screen, so a `when` over it must cover
 * every case and a new subclass forces each handler to change.
 */
package com.weltanor.driver.ui.tasks.task_details.delivery.failure.cancelled_delivery

sealed class ErrorCommand {
    object Reset : ErrorCommand()
    class DisplayError(val message: String) : ErrorCommand()

    /**
     * Each operation has a connection variant and a system variant.
     */
    object StartCancelledDeliveryConnectionError : ErrorCommand()
    object StartCancelledDeliverySystemError : ErrorCommand()
    object CheckGmvConnectionError : ErrorCommand()
    object CheckGmvSystemError : ErrorCommand()
    object CreateDeliveryIncidentConnectionError : ErrorCommand()
    object CreateDeliveryIncidentSystemError : ErrorCommand()
    object UpdateTaskConnectionError : ErrorCommand()
    object UpdateTaskSystemError : ErrorCommand()
}
