/*
 * Failure outcomes for OTP generation: two API error kinds or a message to show.
 */
package com.weltanor.driver.ui.otp.generate_otp

sealed class ErrorCommand {
    object GenerateOtpConnectionError : ErrorCommand()
    object GenerateOtpSystemError : ErrorCommand()
    class DisplayError(val message: String) : ErrorCommand()
}
