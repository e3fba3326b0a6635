/*
 * Defines a closed set of error signals: Reset, a connection and a system variant for each of
 * three delivery-line and check operations, and DisplayError carrying a message string.
 */
package com.weltanor.driver.ui.tasks.task_details.delivery_group.delivery_check_items

sealed class ErrorCommand {

    object Reset : ErrorCommand()

    object GetDeliveryLinesAndTagsConnectionError : ErrorCommand()

    object GetDeliveryLinesAndTagsSystemError : ErrorCommand()

    object UpdateDeliveryLinesConnectionError : ErrorCommand()

    object UpdateDeliveryLinesSystemError : ErrorCommand()

    object CheckGmvConnectionError : ErrorCommand()

    object CheckGmvSystemError : ErrorCommand()

    class DisplayError(val message: String) : ErrorCommand()
}
