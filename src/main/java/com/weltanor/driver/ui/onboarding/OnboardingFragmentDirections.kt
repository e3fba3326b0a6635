/*
 * Wraps the onboarding screen's two navigation action IDs as argument-free NavDirections; the
 * private constructor leaves the companion functions as the only entry point.
 */
package com.weltanor.driver.ui.onboarding

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.weltanor.driver.R

class OnboardingFragmentDirections private constructor() {
    companion object {
        fun actionOnboardingToLogin(): NavDirections = ActionOnlyNavDirections(R.id.action_onboarding_to_login)

        fun actionOnboardingToRegistration(): NavDirections =
            ActionOnlyNavDirections(R.id.action_onboarding_to_registration)
    }
}
