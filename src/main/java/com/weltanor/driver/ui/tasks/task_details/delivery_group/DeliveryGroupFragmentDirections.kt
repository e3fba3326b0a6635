/*
 * Builds argument-free navigation actions that leave the delivery group screen for the delivery
 * failure, location feedback or cancelled delivery destinations.
 */
package com.weltanor.driver.ui.tasks.task_details.delivery_group

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.weltanor.driver.R

/**
 * The private constructor leaves only the companion functions for callers.
 */
class DeliveryGroupFragmentDirections private constructor() {
    companion object {

        fun actionDeliveryGroupToDeliveryFailure(): NavDirections = ActionOnlyNavDirections(R.id.action_delivery_group_to_delivery_failure)

        fun actionDeliveryGroupToLocationFeedback(): NavDirections = ActionOnlyNavDirections(R.id.action_delivery_group_to_location_feedback)

        fun actionDeliveryGroupToCancelledDelivery(): NavDirections = ActionOnlyNavDirections(R.id.action_delivery_group_to_cancelled_delivery)
    }
}
