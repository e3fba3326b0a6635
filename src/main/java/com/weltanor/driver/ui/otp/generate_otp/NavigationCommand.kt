/*
 * Lists the one-off navigations the generate-OTP screen can request; each dialog command carries
 * the formatted phone number.
 */
package com.weltanor.driver.ui.otp.generate_otp

sealed class NavigationCommand {
    class ShowPhoneUnregisteredDialog(val phoneNumber: String): NavigationCommand()
    class ShowPhoneConfirmationDialog(val phoneNumber: String): NavigationCommand()

    object ResetActivity: NavigationCommand()
}
