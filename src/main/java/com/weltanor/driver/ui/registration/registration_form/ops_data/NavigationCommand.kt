/*
 * Sealed navigation targets; the only one is a stateless registration-summary singleton.
 */
package com.weltanor.driver.ui.registration.registration_form.ops_data

sealed class NavigationCommand {

    object GoToRegistrationSummary : NavigationCommand()

}
