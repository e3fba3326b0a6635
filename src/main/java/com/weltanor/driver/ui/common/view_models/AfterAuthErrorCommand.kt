/*
 * A closed set of error commands: a message to display, or one of two fixed driver-arrival
 * failures.
 */
package com.weltanor.driver.ui.common.view_models

/**
 * Represents the error commands after auth.
 */
sealed class AfterAuthErrorCommand {
    class DisplayError(val message: String) : AfterAuthErrorCommand()
    object DriverArrivalConnectionError : AfterAuthErrorCommand()
    object DriverArrivalSystemError : AfterAuthErrorCommand()
}
