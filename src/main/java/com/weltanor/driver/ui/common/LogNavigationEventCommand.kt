/*
 * A sealed set of navigation-log commands whose one case, GoBack, carries a screen name.
 */
package com.weltanor.driver.ui.common

sealed class LogNavigationEventCommand {
    class GoBack(val screenName: String) : LogNavigationEventCommand()
}
