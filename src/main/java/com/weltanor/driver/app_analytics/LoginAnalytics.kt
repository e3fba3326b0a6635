/*
 * Forwards screen views and login-flow events to the injected AppAnalytics; only the completion
 * event carries properties.
 */
package com.weltanor.driver.app_analytics

import javax.inject.Inject

class LoginAnalytics @Inject constructor(private val appAnalytics: AppAnalytics) {

    fun trackScreen(name: String) {
        appAnalytics.screen(name)
    }

    fun trackLoginStarted() {
        appAnalytics.track(name = Events.Login.loginStarted)
    }

    fun trackLoginCompleted() {
        // The login type is always reported as ONE_TIME_PASSWORD, whatever path led here.
        appAnalytics.track(name = Events.Login.loginCompleted) {
            return@track mapOf(
                PropNames.VerifyOTP.loginType to PropValues.Login.Type.oneTimePassword
            )
        }
    }

    fun trackForgetPasswordClicked() {
        appAnalytics.track(name = Events.Login.forgetPassword)
    }

}
