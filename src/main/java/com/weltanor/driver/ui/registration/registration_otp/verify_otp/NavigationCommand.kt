/*
 * The two screens that verification can lead to next.
 */
package com.weltanor.driver.ui.registration.registration_otp.verify_otp

sealed class NavigationCommand {
    object GoToRegistrationStage : NavigationCommand()
    object GoToRegistrationForm : NavigationCommand()
}
