/*
 * Sealed set of error cases for the total price lookup and for starting and finishing delivery
 * payment, each split into connection and system variants.
 */
package com.weltanor.driver.ui.tasks.task_details.delivery_group.delivery_confirmation

sealed class ErrorCommand {

    object GetTotalPriceConnectionError: ErrorCommand()
    object GetTotalPriceSystemError: ErrorCommand()

    object StartDeliveryPaymentConnectionError: ErrorCommand()
    object StartDeliveryPaymentSystemError: ErrorCommand()

    object FinishDeliveryPaymentConnectionError: ErrorCommand()
    object FinishDeliveryPaymentSystemError: ErrorCommand()

    /**
     * The only case that carries data, a message string.
     */
    class DisplayError(
        val message: String
    ): ErrorCommand()
}
