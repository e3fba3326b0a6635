/*
 * One-shot error instructions for the screen: clear, connection failure, system failure, or a
 * message to show.
 */
package com.weltanor.driver.ui.continuous_delivery

sealed class ErrorCommand {
    object Reset : ErrorCommand()
    object GetContinuousDeliveryEligibleDeliveriesConnectionError : ErrorCommand()
    object GetContinuousDeliveryEligibleDeliveriesSystemError : ErrorCommand()
    class DisplayError(val message: String) : ErrorCommand()
}
