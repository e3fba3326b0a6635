/*
 * Pairs a delivery task with whether its pickup was cancelled, for display.
 */
package com.weltanor.driver.ui.tasks.task_details.delivery_group.deliveries

import com.weltanor.data.entities.tasks.DeliveryTask

data class DeliveryTaskUiModel(
    val delivery: DeliveryTask,
    val is_pickup_cancelled: Boolean
)
