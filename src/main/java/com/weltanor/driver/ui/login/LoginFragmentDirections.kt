/*
 * Wraps the two login navigation action ids as argument-free NavDirections, so callers can
 * navigate from the login screen without building bundles.
 */
package com.weltanor.driver.ui.login

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.weltanor.driver.R

class LoginFragmentDirections private constructor() {
  companion object {
    fun actionLoginToLastMileTasks(): NavDirections = ActionOnlyNavDirections(R.id.action_login_to_last_mile_tasks)

    fun actionLoginToChangePassword(): NavDirections = ActionOnlyNavDirections(R.id.action_login_to_change_password)
  }
}
