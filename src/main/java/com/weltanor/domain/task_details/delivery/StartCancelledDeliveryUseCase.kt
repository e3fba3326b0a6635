/*
 * Stamps a delivery task's check_item_time_end with the current time and returns the repository's
 * Result<DeliveryTask>.
 */
package com.weltanor.domain.task_details.delivery

import com.weltanor.base.data.entities.Result
import com.weltanor.data.entities.tasks.DeliveryTask
import com.weltanor.data.repositories.deliveries.DeliveriesRepository

import java.util.Date
import java.util.HashMap

import javax.inject.Inject

open class StartCancelledDeliveryUseCase @Inject constructor(
        private val deliveryRepository: DeliveriesRepository) {
    suspend operator fun invoke(deliveryId: String): Result<DeliveryTask> {
        val body = HashMap<String, Any?>()
        // This is the only key in the map, so no status or other field is sent by this call.
        body["check_item_time_end"] = Date()

        return deliveryRepository.updateDeliveryTask(deliveryId, body)
    }
}
