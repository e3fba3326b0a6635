/*
 * Error events for the confirmation screen: two missing-photo cases, two finish-request failure
 * kinds, and a message to display.
 */
package com.weltanor.driver.ui.tasks.task_details.delivery_group.confirmation

sealed class ErrorCommand {
    object NoOutletImage : ErrorCommand()
    object NoMoneyReceivedImage : ErrorCommand()
    object FinishDeliveryGroupConnectionError : ErrorCommand()
    object FinishDeliveryGroupSystemError : ErrorCommand()
    class DisplayError(val message: String) : ErrorCommand()
}
