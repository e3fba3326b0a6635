/*
 * Supplies navigation actions that take no arguments, leading from the registration form to the
 * summary, stage and onboarding destinations. Each call wraps one action ID in
 * ActionOnlyNavDirections.
 */
package com.weltanor.driver.ui.registration.registration_form

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.weltanor.driver.R

/**
 * The private constructor leaves the companion functions as the only way to use this class.
 */
class RegistrationFormFragmentDirections private constructor() {
    companion object {
        fun actionRegistrationFormToRegistrationSummary(): NavDirections =
                ActionOnlyNavDirections(R.id.action_registration_form_to_registration_summary)

        fun actionRegistrationFormToRegistrationStage(): NavDirections =
                ActionOnlyNavDirections(R.id.action_registration_form_to_registration_stage)

        fun actionRegistrationFormToOnboarding(): NavDirections =
                ActionOnlyNavDirections(R.id.action_registration_form_to_onboarding)
    }
}
