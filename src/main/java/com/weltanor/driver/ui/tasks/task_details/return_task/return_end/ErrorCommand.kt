/*
 * Failures the return-end screen can report: a missing photo for an image slot, a connection or
 * system failure when ending the return, or a message to display.
 */
package com.weltanor.driver.ui.tasks.task_details.return_task.return_end

sealed class ErrorCommand {
    object NoReturnProofImage : ErrorCommand()
    object NoReturnGoodsImage : ErrorCommand()
    object NoSellerDeliveryFeeImage : ErrorCommand()
    object NoMoneyReceivedImage : ErrorCommand()
    object NoItemKeptImage : ErrorCommand()
    object EndReturnConnectionError : ErrorCommand()
    object EndReturnSystemError : ErrorCommand()
    class DisplayError(
        val message: String
    ) : ErrorCommand()
}
