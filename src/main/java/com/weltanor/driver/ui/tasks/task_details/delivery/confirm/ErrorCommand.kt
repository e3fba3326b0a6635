/*
 * Closed set of error outcomes for the screen: a connection and a system failure for each of
 * getting the total price, starting delivery payment and finishing delivery payment, plus a
 * free-text error.
 */
package com.weltanor.driver.ui.tasks.task_details.delivery.confirm

sealed class ErrorCommand {
    object GetTotalPriceConnectionError : ErrorCommand()
    object GetTotalPriceSystemError : ErrorCommand()
    object StartDeliveryPaymentConnectionError : ErrorCommand()
    object StartDeliveryPaymentSystemError : ErrorCommand()
    object FinishDeliveryPaymentConnectionError : ErrorCommand()
    object FinishDeliveryPaymentSystemError : ErrorCommand()
    /**
     * The only variant carrying data; every other case is a singleton object.
     */
    class DisplayError(val message: String) : ErrorCommand()
}
