/*
 * Ends the customer wait and starts item checking on a delivery task in one repository update, so
 * both fields change together.
 */
package com.weltanor.domain.task_details.delivery

import com.weltanor.base.data.entities.Result
import com.weltanor.data.entities.tasks.DeliveryTask
import com.weltanor.data.repositories.deliveries.DeliveriesRepository

import java.util.Date

import javax.inject.Inject

class DeliveryReceivedUseCase @Inject constructor(
    private val deliveryRepository: DeliveriesRepository
) {
    suspend operator fun invoke(deliveryId: String): Result<DeliveryTask>{
        val data = hashMapOf<String, Any?>()

        // Each Date() is taken at call time, so both stamps hold nearly the same moment.
        data["wait_customer_time_end"] = Date()
        data["check_item_time_start"] = Date()

        return deliveryRepository.updateDeliveryTask(deliveryId, data)
    }
}
