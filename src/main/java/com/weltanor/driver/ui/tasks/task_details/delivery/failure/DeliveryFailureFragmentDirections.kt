/*
 * Builds the argument-free navigation action from the delivery failure screen to current-address
 * location feedback; the private constructor leaves only the companion function.
 */
package com.weltanor.driver.ui.tasks.task_details.delivery.failure

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.weltanor.driver.R

class DeliveryFailureFragmentDirections private constructor() {
    companion object {
        fun actionDeliveryFailureToLocationFeedbackCurrentAddress(): NavDirections =
            ActionOnlyNavDirections(R.id.action_delivery_failure_to_location_feedback_current_address)
    }
}
