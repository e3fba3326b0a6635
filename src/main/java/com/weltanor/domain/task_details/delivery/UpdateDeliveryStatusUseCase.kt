/*
 * Writes a given status to a single delivery task as a one-key map through updateDeliveryTask and
 * returns Result<DeliveryTask>. It is the task counterpart of UpdateDeliveryGroupStatusUseCase.
 */
package com.weltanor.domain.task_details.delivery

import com.weltanor.base.data.entities.Result
import com.weltanor.data.entities.tasks.DeliveryTask
import com.weltanor.data.repositories.deliveries.DeliveriesRepository

import javax.inject.Inject

class UpdateDeliveryStatusUseCase @Inject constructor(
        private val deliveryRepository: DeliveriesRepository) {
    suspend operator fun invoke(deliveryId: String, status: String): Result<DeliveryTask> =
            deliveryRepository.updateDeliveryTask(deliveryId,
                    hashMapOf("status" to status))
}
