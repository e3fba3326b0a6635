/*
 * Typed navigation actions that leave the splash screen, each wrapping one action id with no
 * arguments. The private constructor leaves the companion factories as the only entry point.
 */
package com.weltanor.driver.ui.splash

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.weltanor.driver.R

class SplashFragmentDirections private constructor() {
  companion object {
    fun actionSplashToOnboarding(): NavDirections =
        ActionOnlyNavDirections(R.id.action_splash_to_onboarding)

    fun actionSplashToRegistrationStage(): NavDirections =
        ActionOnlyNavDirections(R.id.action_splash_to_registration_stage)

    fun actionSplashToLastMileTasks(): NavDirections =
        ActionOnlyNavDirections(R.id.action_splash_to_last_mile_tasks)

    fun actionSplashToLogin(): NavDirections = ActionOnlyNavDirections(R.id.action_splash_to_login)
  }
}
