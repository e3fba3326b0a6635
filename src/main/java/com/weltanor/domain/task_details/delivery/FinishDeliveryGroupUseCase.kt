/*
 * Finishes a delivery group by uploading its outlet picture and, if one is given, a money-received
 * picture, then storing the resulting URLs on the group task. An upload error is returned as a new
 * ErrorResult and the task is not updated.
 */
package com.weltanor.domain.task_details.delivery

import com.weltanor.base.data.entities.ErrorResult
import com.weltanor.base.data.entities.Result
import com.weltanor.base.data.entities.Success
import com.weltanor.data.entities.DeliveryGroupTask
import com.weltanor.data.repositories.deliveries.DeliveriesRepository
import com.weltanor.domain.UploadImagesUseCase

import javax.inject.Inject

class FinishDeliveryGroupUseCase @Inject constructor(
    private val deliveryRepository: DeliveriesRepository,
    private val uploadImagesUseCase: UploadImagesUseCase
) {
    suspend operator fun invoke(deliveryId: String,
                                outletPicture: String,
                                moneyReceivedPicture: String?
    ): Result<DeliveryGroupTask>{
        val imagesToUpload = mutableListOf<Pair<String, String>>()
        imagesToUpload.add(Pair(outletPicture, "outlet"))
        // A null or empty money-received picture is skipped, so the list holds one or two images.
        if (!moneyReceivedPicture.isNullOrEmpty()){
            imagesToUpload.add(Pair(moneyReceivedPicture, "delivery_money_received"))
        }

        return when (val uploadImagesResult = uploadImagesUseCase(
            imagesWithType = imagesToUpload,
            taskId = deliveryId
        )){
            is ErrorResult -> ErrorResult(uploadImagesResult.errors)
            else -> {
                val urls = (uploadImagesResult as Success.NotEmpty).data
                val data = hashMapOf<String, Any?>()

                data["outlet_picture_url"] = urls[0]
                // Repeating the same test keeps the URL lookup in step with the upload list: with
                // two images urls[1] is the money picture, and with one it is never read.
                if (!moneyReceivedPicture.isNullOrEmpty()){
                    data["money_received_picture_url"] = urls[1]
                }

                deliveryRepository.updateDeliveryGroupTask(deliveryId, data)
            }
        }
    }
}
