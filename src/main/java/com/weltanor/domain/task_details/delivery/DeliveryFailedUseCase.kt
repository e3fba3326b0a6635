/*
 * Marks the customer wait on a delivery task as over by writing the current time to its
 * wait_customer_time_end field through the repository, which returns the updated task.
 */
package com.weltanor.domain.task_details.delivery

import com.weltanor.base.data.entities.Result
import com.weltanor.data.entities.tasks.DeliveryTask
import com.weltanor.data.repositories.deliveries.DeliveriesRepository

import java.util.Date

import javax.inject.Inject

class DeliveryFailedUseCase @Inject constructor(
    private val deliveryRepository: DeliveriesRepository
) {
    suspend operator fun invoke(deliveryId: String): Result<DeliveryTask> {
        val data = hashMapOf<String, Any?>()

        data["wait_customer_time_end"] = Date()

        return deliveryRepository.updateDeliveryTask(deliveryId, data)
    }
}
