/*
 * Loads the lines of one delivery by passing the delivery id to DeliveriesRepository and returning
 * its result as is.
 */
package com.weltanor.domain.task_details.delivery

import com.weltanor.data.repositories.deliveries.DeliveriesRepository

import javax.inject.Inject

open class GetDeliveryLinesUseCase @Inject constructor(
        private val deliveriesRepository: DeliveriesRepository) {
    suspend operator fun invoke(deliveryId: String) =
            deliveriesRepository.getDeliveryLines(deliveryId)
}
