/*
 * Closed set of error states a screen can emit. It covers a reset, a free-text message, and
 * connection or system failures for fetching lines, unloading lines and checking additional
 * delivery.
 */
package com.weltanor.driver.ui.tasks.task_details.loading.pickup_unload_items

sealed class ErrorCommand {
    object Reset : ErrorCommand()
    class DisplayError(val message: String) : ErrorCommand()
    object GetUnloadPickupLinesConnectionError : ErrorCommand()
    object GetUnloadPickupLinesSystemError : ErrorCommand()
    object UnloadPickupLinesConnectionError : ErrorCommand()
    object UnloadPickupLinesSystemError : ErrorCommand()
    object CheckAdditionalDeliveryConnectionError : ErrorCommand()
    object CheckAdditionalDeliverySystemError : ErrorCommand()
}
