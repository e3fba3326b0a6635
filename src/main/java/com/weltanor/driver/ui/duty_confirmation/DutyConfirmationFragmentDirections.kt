/*
 * Supplies the navigation action from duty confirmation to last-mile tasks. The private
 * constructor leaves only the companion factory, which returns an action with no arguments.
 */
package com.weltanor.driver.ui.duty_confirmation

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.weltanor.driver.R

class DutyConfirmationFragmentDirections private constructor() {
  companion object {
    fun actionDutyConfirmationToLastMileTasks(): NavDirections =
        ActionOnlyNavDirections(R.id.action_duty_confirmation_to_last_mile_tasks)
  }
}
