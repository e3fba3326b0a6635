/*
 * Provides argument-free navigation actions from the registration stage screen to the registration
 * form and to the last-mile tasks screen, using the same two action ids that
 * RegistrationStageFragment navigates with directly.
 */
package com.weltanor.driver.ui.registration.registration_stage

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.weltanor.driver.R

class RegistrationStageFragmentDirections private constructor() {
  companion object {
    fun actionRegistrationStageToRegistrationRegistrationForm(): NavDirections =
        ActionOnlyNavDirections(R.id.action_registration_stage_to_registration_registration_form)

    fun actionRegistrationStageToLastMileTasks(): NavDirections =
        ActionOnlyNavDirections(R.id.action_registration_stage_to_last_mile_tasks)
  }
}
