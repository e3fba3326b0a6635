/*
 * Named constant for the pickup-cancelled incident action value.
 */
package com.weltanor.driver.ui.tasks.task_details.loading.failed_pickup

object IncidentActions {
    const val PICKUP_CANCELLED = "pickup_cancelled"
}
