/*
 * Closed set of OTP error outcomes, splitting connection from system failures for verify and
 * generate.
 */
package com.weltanor.driver.ui.otp.verify_otp

sealed class ErrorCommand {
    object VerifyOtpConnectionError: ErrorCommand()
    object VerifyOtpSystemError: ErrorCommand()
    object GenerateOtpConnectionError: ErrorCommand()
    object GenerateOtpSystemError: ErrorCommand()
    class DisplayError(val message: String): ErrorCommand()
}
