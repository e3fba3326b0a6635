/*
 * Loads one delivery's details through DeliveriesRepository, passing the id unchanged and
 * returning the repository's result without mapping.
 */
package com.weltanor.domain.task_details.delivery

import com.weltanor.data.repositories.deliveries.DeliveriesRepository

import javax.inject.Inject

class GetDeliveryTaskDetailsUseCase @Inject constructor(
        private val deliveriesRepository: DeliveriesRepository) {
    suspend operator fun invoke(deliveryId: String) =
            deliveriesRepository.getDeliveryDetails(deliveryId)
}
