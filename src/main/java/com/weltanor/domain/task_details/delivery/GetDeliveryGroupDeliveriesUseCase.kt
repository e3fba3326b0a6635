/*
 * Fetches the deliveries that belong to a delivery group, identified by deliveryId, from the
 * deliveries repository and returns that Result without change.
 */
package com.weltanor.domain.task_details.delivery

import com.weltanor.base.data.entities.Result
import com.weltanor.data.entities.DeliveryGroupDeliveries
import com.weltanor.data.repositories.deliveries.DeliveriesRepository

import javax.inject.Inject

class GetDeliveryGroupDeliveriesUseCase @Inject constructor(
    private val deliveriesRepository: DeliveriesRepository
) {
    suspend operator fun invoke(
        deliveryId: String
    ): Result<DeliveryGroupDeliveries> {
        return deliveriesRepository.getDeliveryGroupDeliveries(
            deliveryId
        )
    }
}
