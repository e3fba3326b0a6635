/*
 * Sends a list of delivery line update requests in one bulkUpdate call on DeliveryLinesRepository.
 * An empty list is passed through as is, with no checks here.
 */
package com.weltanor.domain.task_details.delivery

import com.weltanor.data.entities.UpdateDeliveryLineRequest
import com.weltanor.data.repositories.delivery_lines.DeliveryLinesRepository

import javax.inject.Inject

open class UpdateDeliveryLinesUseCase @Inject constructor(
        private val deliveryLinesRepository: DeliveryLinesRepository) {
    suspend operator fun invoke(updateDeliveryLinesRequest: List<UpdateDeliveryLineRequest>) =
            deliveryLinesRepository.bulkUpdate(updateDeliveryLinesRequest)
}
