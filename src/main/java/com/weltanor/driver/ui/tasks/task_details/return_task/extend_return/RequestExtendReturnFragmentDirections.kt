/*
 * Gives the single action from the extend-return screen to duty confirmation; the private
 * constructor leaves the companion function as the only way in.
 */
package com.weltanor.driver.ui.tasks.task_details.return_task.extend_return

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.weltanor.driver.R

class RequestExtendReturnFragmentDirections private constructor() {
  companion object {
    fun actionRequestExtendReturnToDutyConfirmation(): NavDirections =
        ActionOnlyNavDirections(R.id.action_request_extend_return_to_duty_confirmation)
  }
}
