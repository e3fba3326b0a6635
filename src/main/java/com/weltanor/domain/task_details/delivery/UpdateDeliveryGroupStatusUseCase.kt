/*
 * Sets any given status string on a delivery group task, with no validation here. The value is
 * sent as the sole "status" key to updateDeliveryGroupTask, and its Result<DeliveryGroupTask> is
 * returned.
 */
package com.weltanor.domain.task_details.delivery

import com.weltanor.base.data.entities.Result
import com.weltanor.data.entities.DeliveryGroupTask
import com.weltanor.data.repositories.deliveries.DeliveriesRepository

import javax.inject.Inject

class UpdateDeliveryGroupStatusUseCase @Inject constructor(
        private val deliveryRepository: DeliveriesRepository) {
    suspend operator fun invoke(deliveryId: String, status: String):
            Result<DeliveryGroupTask> =
            deliveryRepository.updateDeliveryGroupTask(deliveryId,
                    hashMapOf("status" to status))
}
