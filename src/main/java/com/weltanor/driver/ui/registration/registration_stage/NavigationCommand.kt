/*
 * A closed set of navigation events that the stage screen reacts to.
 */
package com.weltanor.driver.ui.registration.registration_stage

sealed class NavigationCommand {
    object GoToRegistrationForm : NavigationCommand()
    object GoToTask : NavigationCommand()
    object ResetActivity : NavigationCommand()
}
