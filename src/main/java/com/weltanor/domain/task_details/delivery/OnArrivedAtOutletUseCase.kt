/*
 * Records arrival at a single delivery's outlet with the current time as two start stamps plus the
 * check-in latitude and longitude. These are sent through updateDeliveryTask.
 */
package com.weltanor.domain.task_details.delivery

import com.weltanor.base.data.entities.Result
import com.weltanor.data.entities.tasks.DeliveryTask
import com.weltanor.data.repositories.deliveries.DeliveriesRepository

import java.util.Date
import java.util.HashMap

import javax.inject.Inject

class OnArrivedAtOutletUseCase @Inject constructor(
        private val deliveryRepository: DeliveriesRepository) {
    suspend operator fun invoke(deliveryId: String, checkinLat: Double, checkinLng: Double):
            Result<DeliveryTask> {
        // The keys are the same as in OnArrivedAtDeliveryGroupOutletUseCase, but this map updates
        // a DeliveryTask rather than a group task.
        val body = HashMap<String, Any?>()
        body["actual_time_start"] = Date()
        body["wait_customer_time_start"] = Date()
        body["check_in_lat"] = checkinLat
        body["check_in_lng"] = checkinLng

        return deliveryRepository.updateDeliveryTask(deliveryId, body)
    }
}
