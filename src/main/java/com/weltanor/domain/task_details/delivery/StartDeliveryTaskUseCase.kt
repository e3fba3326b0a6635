/*
 * Moves a delivery task to the status "in_progress" by sending a one-key map to
 * updateDeliveryTask. The result type is inferred from that call.
 */
package com.weltanor.domain.task_details.delivery

import com.weltanor.data.repositories.deliveries.DeliveriesRepository

import javax.inject.Inject

open class StartDeliveryTaskUseCase @Inject constructor(
        private val deliveriesRepository: DeliveriesRepository) {
    suspend operator fun invoke(deliveryId: String) =
            deliveriesRepository.updateDeliveryTask(deliveryId,
                    hashMapOf("status" to "in_progress"))
}
