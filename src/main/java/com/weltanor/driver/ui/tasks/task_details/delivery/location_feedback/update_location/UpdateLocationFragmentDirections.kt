/*
 * Navigation directions out of the update-location screen. The single action returns to the
 * current-location screen and passes no arguments.
 */
package com.weltanor.driver.ui.tasks.task_details.delivery.location_feedback.update_location

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.weltanor.driver.R

class UpdateLocationFragmentDirections private constructor() {
  companion object {
    fun actionUpdateLocationToCurrentLocation(): NavDirections =
        ActionOnlyNavDirections(R.id.action_update_location_to_current_location)
  }
}
