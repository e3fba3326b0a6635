/*
 * A closed set of error events for the stage screen: connection and system failures for two
 * requests, plus a free-text message.
 */
package com.weltanor.driver.ui.registration.registration_stage

sealed class ErrorCommand {
    object GetRegistrationStageConnectionError : ErrorCommand()
    object GetRegistrationStageSystemError : ErrorCommand()
    class DisplayError(val message: String) : ErrorCommand()
    object GetIdentityConnectionError : ErrorCommand()
    object GetIdentitySystemError : ErrorCommand()
}
