/*
 * Records arrival at a delivery group's outlet by sending a key-value map to
 * updateDeliveryGroupTask. The map holds two start timestamps and the check-in coordinates, and
 * the method returns the repository's Result<DeliveryGroupTask>.
 */
package com.weltanor.domain.task_details.delivery

import com.weltanor.base.data.entities.Result
import com.weltanor.data.entities.DeliveryGroupTask
import com.weltanor.data.repositories.deliveries.DeliveriesRepository

import java.util.Date
import java.util.HashMap

import javax.inject.Inject

class OnArrivedAtDeliveryGroupOutletUseCase @Inject constructor(
        private val deliveryRepository: DeliveriesRepository) {
    suspend operator fun invoke(deliveryId: String, checkInLat: Double, checkInLng: Double):
            Result<DeliveryGroupTask> {
        val body = HashMap<String, Any?>()
        // Each timestamp comes from its own Date() call, so the two values can differ slightly
        // even though both mark the arrival.
        body["actual_time_start"] = Date()
        body["wait_customer_time_start"] = Date()
        body["check_in_lat"] = checkInLat
        body["check_in_lng"] = checkInLng

        return deliveryRepository.updateDeliveryGroupTask(deliveryId, body)
    }
}
