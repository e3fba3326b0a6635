/*
 * Closed set of error outcomes for loading leave events and updating confirmations, plus a reset
 * and a free-text message variant.
 */
package com.weltanor.driver.ui.duty_confirmation

sealed class ErrorCommand {
    object GetLeaveEventsConnectionError: ErrorCommand()
    object GetLeaveEventsSystemError: ErrorCommand()
    object UpdateConfirmationConnectionError: ErrorCommand()
    object UpdateConfirmationSystemError: ErrorCommand()
    object Reset: ErrorCommand()
    class DisplayError(val message: String): ErrorCommand()
}
