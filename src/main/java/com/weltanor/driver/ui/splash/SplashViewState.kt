/*
 * Holds splash screen state: whether the loading indicator is shown.
 */
package com.weltanor.driver.ui.splash

data class SplashViewState(val loadingEnabled: Boolean = false)
