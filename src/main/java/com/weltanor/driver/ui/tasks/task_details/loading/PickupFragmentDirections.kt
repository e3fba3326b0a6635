/*
 * Provides a directions object for the pickup-to-failed-pickup action, which carries no arguments;
 * the private constructor prevents creating instances.
 */
package com.weltanor.driver.ui.tasks.task_details.loading

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.weltanor.driver.R

class PickupFragmentDirections private constructor() {
  companion object {
    fun actionPickupToFailedPickup(): NavDirections =
        ActionOnlyNavDirections(R.id.action_pickup_to_failed_pickup)
  }
}
