/*
 * Stamps wait_customer_time_end with the current time on a delivery group task, using
 * updateDeliveryGroupTask and returning the updated group task, with no other field changed.
 */
package com.weltanor.domain.task_details.delivery

import com.weltanor.base.data.entities.Result
import com.weltanor.data.entities.DeliveryGroupTask
import com.weltanor.data.repositories.deliveries.DeliveriesRepository

import java.util.Date

import javax.inject.Inject

class DeliveryGroupFailedUseCase @Inject constructor(
    private val deliveryRepository: DeliveriesRepository
) {
    suspend operator fun invoke(deliveryId: String): Result<DeliveryGroupTask> {
        val data = hashMapOf<String, Any?>()

        data["wait_customer_time_end"] = Date()

        return deliveryRepository.updateDeliveryGroupTask(deliveryId, data)
    }
}
