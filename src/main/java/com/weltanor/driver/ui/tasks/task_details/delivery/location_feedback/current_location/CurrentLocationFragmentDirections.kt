/*
 * Provides the navigation directions for the current-location screen; its only action goes to the
 * address update destination and passes no arguments.
 */
package com.weltanor.driver.ui.tasks.task_details.delivery.location_feedback.current_location

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.weltanor.driver.R

class CurrentLocationFragmentDirections private constructor() {
    companion object {
        fun actionCurrentAddressToUpdateAddress(): NavDirections =
            ActionOnlyNavDirections(R.id.action_current_address_to_update_address)
    }
}
