package com.weltanor.driver.ui.common.view_models

/**
 * Represents the navigation commands after auth.
 */
sealed class AfterAuthNavigationCommand {
    /**
     * The only destination, so navigation carries no payload.
     */
    object Tasks : AfterAuthNavigationCommand()
}
