/*
 * Holds navigation directions for the three actions that leave the delivery screen. None of the
 * directions carry arguments.
 */
package com.weltanor.driver.ui.tasks.task_details.delivery

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.weltanor.driver.R

/**
 * The private constructor leaves the companion functions as the only entry point.
 */
class DeliveryFragmentDirections private constructor() {
  companion object {
    fun actionDeliveryToDeliveryFailure(): NavDirections =
        ActionOnlyNavDirections(R.id.action_delivery_to_delivery_failure)

    fun actionDeliveryToLocationFeedback(): NavDirections =
        ActionOnlyNavDirections(R.id.action_delivery_to_location_feedback)

    fun actionDeliveryToCancelledDelivery(): NavDirections =
        ActionOnlyNavDirections(R.id.action_delivery_to_cancelled_delivery)
  }
}
