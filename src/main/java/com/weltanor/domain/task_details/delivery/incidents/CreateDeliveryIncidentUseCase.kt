/*
 * Files an incident: every picture path is uploaded through UploadImagesUseCase with the tag
 * "delivery_incident" and the delivery id, then a request is built from the upload result, the
 * current time and the checkout coordinates, and the repository sends it. The request is sent only
 * when the upload yields Success.NotEmpty.
 */
package com.weltanor.domain.task_details.delivery.incidents

import com.weltanor.base.data.entities.ErrorResult
import com.weltanor.base.data.entities.Result
import com.weltanor.base.data.entities.Success
import com.weltanor.data.entities.CreateDeliveryIncidentRequest
import com.weltanor.data.entities.IncidentAction
import com.weltanor.data.entities.IncidentDelivery
import com.weltanor.data.repositories.delivery_incidents.DeliveryIncidentsRepository
import com.weltanor.domain.UploadImagesUseCase
import java.util.Date
import javax.inject.Inject

class CreateDeliveryIncidentUseCase @Inject constructor(
    private val deliveryIncidentsRepository: DeliveryIncidentsRepository,
    private val uploadImagesUseCase: UploadImagesUseCase
) {
    /**
     * Uploads the pictures, then files the incident for the delivery, or for its whole group.
     */
    suspend operator fun invoke(
        deliveryId: String, picturesPath: List<String>, reasonTags: List<String>?,
        checkoutLat: Double, checkoutLng: Double, isDeliveryGroup: Boolean = false
    ): Result<IncidentAction> {
        val uploadImages = uploadImagesUseCase(picturesPath.map { Pair(it, "delivery_incident") }, deliveryId)
        // Any other outcome stops here: an ErrorResult passes its errors on, and a non-error
        // result that is not NotEmpty becomes an ErrorResult with null errors. An empty
        // picturesPath therefore gets through only if the upload still returns NotEmpty.
        if (uploadImages !is Success.NotEmpty) return ErrorResult((uploadImages as? ErrorResult)?.errors)

        // Date() stamps the request after the uploads have finished; null reasonTags become an
        // empty list.
        val body = CreateDeliveryIncidentRequest(
            IncidentDelivery(deliveryId, uploadImages.data, Date(), checkoutLat, checkoutLng),
            reasonTags ?: emptyList()
        )
        // The same body goes to either endpoint; only isDeliveryGroup picks between them.
        return if (isDeliveryGroup) {
            deliveryIncidentsRepository.createDeliveryGroupIncident(body)
        } else {
            deliveryIncidentsRepository.createDeliveryIncident(body)
        }
    }
}
