/*
 * Errors the OTP verification flow can raise: a connection and a system failure for each of three
 * requests, plus a message shown as given.
 */
package com.weltanor.driver.ui.registration.registration_otp.verify_otp

sealed class ErrorCommand {
    object GenerateOtpConnectionError : ErrorCommand()
    object GenerateOtpSystemError : ErrorCommand()

    object LoginOtpConnectionError : ErrorCommand()
    object LoginOtpSystemError : ErrorCommand()

    object GetRegistrationStageConnectionError : ErrorCommand()
    object GetRegistrationStageSystemError : ErrorCommand()

    class DisplayError(val message: String) : ErrorCommand()
}
