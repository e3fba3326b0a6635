/*
 * Sealed set of navigation targets. GoToWebView carries an Int title and a URL, and
 * GoRegistrationForm carries a position.
 */
package com.weltanor.driver.ui.registration.registration_summary

sealed class NavigationCommand {

    object GoToRegistrationSuccess : NavigationCommand()

    class GoToWebView(val title: Int, val url: String) : NavigationCommand()

    class GoRegistrationForm(val position: Int) : NavigationCommand()
}
