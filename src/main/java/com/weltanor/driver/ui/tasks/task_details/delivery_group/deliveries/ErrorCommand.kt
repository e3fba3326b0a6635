/*
 * Defines a closed set of error signals: Reset, a connection and a system variant for each of four
 * delivery operations, and DisplayError carrying a ready message string.
 */
package com.weltanor.driver.ui.tasks.task_details.delivery_group.deliveries

sealed class ErrorCommand {

    object Reset : ErrorCommand()

    object GetDeliveriesConnectionError : ErrorCommand()

    object GetDeliveriesSystemError : ErrorCommand()

    object OnDeliveryReceivedConnectionError : ErrorCommand()

    object OnDeliveryReceivedSystemError : ErrorCommand()

    object OnDeliveryFailedConnectionError : ErrorCommand()

    object OnDeliveryFailedSystemError : ErrorCommand()

    object OnDeliveryGroupFailedConnectionError : ErrorCommand()

    object OnDeliveryGroupFailedSystemError : ErrorCommand()

    class DisplayError(val message: String) : ErrorCommand()
}
