/*
 * Closed set of error signals for this screen: a reset, connection and system failures for
 * fetching order allocation and for checking additional delivery, plus a free-text message.
 */
package com.weltanor.driver.ui.tasks.task_details.loading.pickup_order_allocation

sealed class ErrorCommand {
    object Reset : ErrorCommand()
    object GetOrderAllocationConnectionError : ErrorCommand()
    object GetOrderAllocationSystemError : ErrorCommand()
    object CheckAdditionalDeliveryConnectionError : ErrorCommand()
    object CheckAdditionalDeliverySystemError : ErrorCommand()
    class DisplayError(val message: String) : ErrorCommand()
}
