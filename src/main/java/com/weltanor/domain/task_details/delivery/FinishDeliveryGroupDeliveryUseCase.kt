/*
 * Finishes one delivery inside a delivery group. It first uploads the order and proof-of-delivery
 * pictures through UploadImagesUseCase, then writes the checkout location, signature name,
 * returned picture URLs, status "done" and end times onto the delivery task. An upload error stops
 * the flow before any task update and comes back as a new ErrorResult with the same errors.
 */
package com.weltanor.domain.task_details.delivery

import com.weltanor.base.data.entities.ErrorResult
import com.weltanor.base.data.entities.Result
import com.weltanor.base.data.entities.Success
import com.weltanor.data.entities.tasks.DeliveryTask
import com.weltanor.data.repositories.deliveries.DeliveriesRepository
import com.weltanor.domain.UploadImagesUseCase

import java.util.Date

import javax.inject.Inject

class FinishDeliveryGroupDeliveryUseCase @Inject constructor(
    private val deliveryRepository: DeliveriesRepository,
    private val uploadImagesUseCase: UploadImagesUseCase
) {
    suspend operator fun invoke(deliveryId: String,
                        checkoutLat: Double,
                        checkoutLng: Double,
                        signatureName: String,
                        orderPicture: String,
                        podPicture: String
    ): Result<DeliveryTask>{
        // Order matters: the order picture goes first and the pod picture second, because the URLs
        // are read back by position.
        val imagesToUpload = mutableListOf<Pair<String, String>>()
        imagesToUpload.add(Pair(orderPicture, "order"))
        imagesToUpload.add(Pair(podPicture, "pod"))

        return when (val uploadImagesResult = uploadImagesUseCase(
            imagesWithType = imagesToUpload,
            taskId = deliveryId
        )){
            is ErrorResult -> ErrorResult(uploadImagesResult.errors)
            else -> {
                // Any non-error result is treated as Success.NotEmpty; urls[0] is then the order
                // picture URL and urls[1] the pod one.
                val urls = (uploadImagesResult as Success.NotEmpty).data
                val data = hashMapOf<String, Any?>()

                data["actual_time_end"] = Date()
                data["check_out_lat"] = checkoutLat
                data["check_out_lng"] = checkoutLng
                data["signature_name"] = signatureName
                data["order_picture_url"] = urls[0]
                data["pod_picture_url"] = urls[1]
                data["status"] = "done"
                data["payment_time_end"] = Date()

                deliveryRepository.updateDeliveryTask(deliveryId, data)
            }
        }
    }
}
