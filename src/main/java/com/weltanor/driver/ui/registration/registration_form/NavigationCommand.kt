/*
 * Closed set of two navigation targets: the registration stage, or back.
 */
package com.weltanor.driver.ui.registration.registration_form

sealed class NavigationCommand {
    object GoToRegistrationStage : NavigationCommand()
    object GoBack : NavigationCommand()
}
