/*
 * Sends a list of return-item delivery-line updates to the delivery lines repository in a single
 * bulk call and returns the lines that call reports back. The class is declared open, so it can be
 * subclassed.
 */
package com.weltanor.domain.task_details.return_task

import com.weltanor.base.data.entities.Result
import com.weltanor.data.entities.ReturnItemConfirmationDeliveryLine
import com.weltanor.data.entities.UpdateReturnItemDeliveryLineRequest
import com.weltanor.data.repositories.delivery_lines.DeliveryLinesRepository
import javax.inject.Inject

open class UpdateReturnItemDeliveryLinesUseCase @Inject constructor(
    private val deliveryLinesRepository: DeliveryLinesRepository
) {
    suspend operator fun invoke(updateReturnItemDeliveryLinesRequest: List<UpdateReturnItemDeliveryLineRequest>): Result<List<ReturnItemConfirmationDeliveryLine>> {
        return deliveryLinesRepository.bulkUpdateReturnItem(updateReturnItemDeliveryLinesRequest)
    }
}
