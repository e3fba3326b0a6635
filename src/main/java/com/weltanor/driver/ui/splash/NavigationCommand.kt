/*
 * Closed set of pre-auth destinations the splash screen can navigate to.
 */
package com.weltanor.driver.ui.splash

sealed class NavigationCommand {
    object Onboarding : NavigationCommand()
    object RegistrationStage : NavigationCommand()
    object Login : NavigationCommand()
}
