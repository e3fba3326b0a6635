/*
 * Gets a total price by handing the given id to DeliveriesRepository's geTotalPrice and returning
 * that result unchanged.
 */
package com.weltanor.domain.task_details.delivery

import com.weltanor.data.repositories.deliveries.DeliveriesRepository

import javax.inject.Inject

class GetDeliveryTotalPriceUseCase @Inject constructor(
        private val deliveriesRepository: DeliveriesRepository) {
    suspend operator fun invoke(returnId: String) = deliveriesRepository.geTotalPrice(returnId)
}
