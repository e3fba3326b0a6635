/*
 * One-shot commands the view model sends the fragment to close the dialog.
 */
package com.weltanor.driver.ui.otp

sealed class OtpNavigationCommand {
    object GoBack: OtpNavigationCommand()
    class OtpVerified(val token: String): OtpNavigationCommand()
}
