/*
 * A closed set of navigation requests: reset the activity, or open a web view with a numeric title
 * and a URL.
 */
package com.weltanor.driver.ui

sealed class NavigationCommand {
    object ResetActivity : NavigationCommand()
    class GoToWebView(val title: Int, val url: String) : NavigationCommand()
}
