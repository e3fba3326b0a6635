/*
 * A closed set of error commands: a displayable message, a reset, and a connection and system pair
 * for each of three operations.
 */
package com.weltanor.driver.ui.tasks.task_details.delivery.check_items

sealed class ErrorCommand {
    /**
     * The only case that carries data; every other case is a singleton object.
     */
    class DisplayError(val message: String) : ErrorCommand()
    object Reset : ErrorCommand()

    object GetDeliveryLinesAndTagsConnectionError : ErrorCommand()
    object GetDeliveryLinesAndTagsSystemError : ErrorCommand()

    object UpdateDeliveryLinesConnectionError : ErrorCommand()
    object UpdateDeliveryLinesSystemError : ErrorCommand()

    object CheckGmvConnectionError : ErrorCommand()
    object CheckGmvSystemError : ErrorCommand()
}
