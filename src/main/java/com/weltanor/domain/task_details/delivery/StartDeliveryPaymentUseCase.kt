/*
 * Marks payment as starting on a delivery task by sending payment_time_start and
 * check_item_time_end, both set to the current time, to updateDeliveryTask.
 */
package com.weltanor.domain.task_details.delivery

import com.weltanor.base.data.entities.Result
import com.weltanor.data.entities.tasks.DeliveryTask
import com.weltanor.data.repositories.deliveries.DeliveriesRepository

import java.util.Date
import java.util.HashMap

import javax.inject.Inject

open class StartDeliveryPaymentUseCase @Inject constructor(
        private val deliveryRepository: DeliveriesRepository) {
    suspend operator fun invoke(deliveryId: String): Result<DeliveryTask> {
        // Both keys travel in one request, so the end of item checking and the start of payment
        // are written together.
        val body = HashMap<String, Any?>()
        body["payment_time_start"] = Date()
        body["check_item_time_end"] = Date()

        return deliveryRepository.updateDeliveryTask(deliveryId, body)
    }
}
