/*
 * Builds the argument-free navigation action from the registration-sent screen to the stage
 * screen; only the companion factory is usable.
 */
package com.weltanor.driver.ui.registration.registration_sent

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.weltanor.driver.R

class RegistrationSentFragmentDirections private constructor() {
  companion object {
    fun actionRegistrationSentToRegistrationStage(): NavDirections =
        ActionOnlyNavDirections(R.id.action_registration_sent_to_registration_stage)
  }
}
