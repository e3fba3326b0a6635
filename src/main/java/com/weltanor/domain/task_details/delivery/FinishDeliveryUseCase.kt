/*
 * Completes a single delivery task in two steps: it uploads three or four pictures through
 * UploadImagesUseCase, then sends one repository update with the checkout location, signature
 * name, picture URLs, status "done" and end timestamps. If the upload yields an ErrorResult, its
 * errors are wrapped in a new ErrorResult and the task is left unchanged.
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

class FinishDeliveryUseCase @Inject constructor(
    private val deliveryRepository: DeliveriesRepository,
    private val uploadImagesUseCase: UploadImagesUseCase
) {
    suspend operator fun invoke(deliveryId: String,
                                checkoutLat: Double,
                                checkoutLng: Double,
                                signatureName: String,
                                orderPicture: String,
                                outletPicture: String,
                                podPicture: String,
                                moneyReceivedPicture: String?
    ): Result<DeliveryTask>{
        // The fixed order is order, outlet, pod, then the optional money-received picture; the URL
        // indexes below depend on it.
        val imagesToUpload = mutableListOf<Pair<String, String>>()
        imagesToUpload.add(Pair(orderPicture, "order"))
        imagesToUpload.add(Pair(outletPicture, "outlet"))
        imagesToUpload.add(Pair(podPicture, "pod"))
        // Only a non-null, non-empty picture is added, giving a list of three or four images.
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

                data["actual_time_end"] = Date()
                data["check_out_lat"] = checkoutLat
                data["check_out_lng"] = checkoutLng
                data["signature_name"] = signatureName
                // URLs are read by position: with a money picture the list is order, outlet, pod,
                // money, so urls[3] is the money URL.
                data["order_picture_url"] = urls[0]
                data["outlet_picture_url"] = urls[1]
                data["pod_picture_url"] = urls[2]
                if (!moneyReceivedPicture.isNullOrEmpty()){
                    data["money_received_picture_url"] = urls[3]
                }
                data["status"] = "done"
                data["payment_time_end"] = Date()

                deliveryRepository.updateDeliveryTask(deliveryId, data)
            }
        }
    }
}
