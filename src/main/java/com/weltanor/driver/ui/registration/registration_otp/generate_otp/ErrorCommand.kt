/*
 * Errors the OTP generation screen reports: two fixed failure kinds and a free-text message.
 */
package com.weltanor.driver.ui.registration.registration_otp.generate_otp

sealed class ErrorCommand {
    object GenerateOtpSystemError : ErrorCommand()
    object GenerateOtpConnectionError : ErrorCommand()
    class DisplayError(val message: String): ErrorCommand()
}
