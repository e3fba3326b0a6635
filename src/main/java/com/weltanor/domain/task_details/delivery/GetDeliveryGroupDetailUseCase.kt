/*
 * Fetches a delivery group's detail by id by handing the call straight to DeliveriesRepository. It
 * returns that Result<DeliveryGroupTask> unchanged, with no checks or mapping of its own.
 */
package com.weltanor.domain.task_details.delivery

import com.weltanor.base.data.entities.Result
import com.weltanor.data.entities.DeliveryGroupTask
import com.weltanor.data.repositories.deliveries.DeliveriesRepository

import javax.inject.Inject

class GetDeliveryGroupDetailUseCase @Inject constructor(
        private val deliveriesRepository: DeliveriesRepository) {
    suspend operator fun invoke(deliveryId: String): Result<DeliveryGroupTask> =
            deliveriesRepository.getDeliveryGroupDetail(deliveryId)
}
