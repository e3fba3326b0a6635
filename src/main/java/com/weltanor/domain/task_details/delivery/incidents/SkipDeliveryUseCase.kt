/*
 * Skips a delivery in two network steps. UploadImagesUseCase uploads the photos first, and the
 * data it returns becomes the photo_urls sent to DeliveriesRepository.skipDelivery. No skip
 * request is sent unless the upload gives a non-empty success.
 */
package com.weltanor.domain.task_details.delivery.incidents

import com.weltanor.base.data.entities.ErrorResult
import com.weltanor.base.data.entities.Result
import com.weltanor.base.data.entities.Success
import com.weltanor.data.entities.tasks.DeliveryTask
import com.weltanor.data.repositories.deliveries.DeliveriesRepository
import com.weltanor.domain.UploadImagesUseCase
import javax.inject.Inject

class SkipDeliveryUseCase @Inject constructor(
    private val uploadImagesUseCase: UploadImagesUseCase,
    private val deliveryRepository: DeliveriesRepository
) {
    /**
     * Uploads the photos (path to image type), then asks to skip the delivery for the reason.
     */
    suspend operator fun invoke(
        deliveryId: String, reasonTagId: String, imagesWithType: List<Pair<String, String>>
    ): Result<DeliveryTask> {
        val uploadImages = uploadImagesUseCase(imagesWithType, deliveryId)
        // Anything but a non-empty success stops here. An upload error passes its errors on, while
        // an empty success becomes an ErrorResult with null errors.
        if (uploadImages !is Success.NotEmpty) return ErrorResult((uploadImages as? ErrorResult)?.errors)

        val params = hashMapOf<String, Any>(
            "skip_delivery_reason_tag" to reasonTagId,
            "photo_urls" to uploadImages.data
        )
        return deliveryRepository.skipDelivery(deliveryId, params)
    }
}
