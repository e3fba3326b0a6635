/*
 * Records an incident for a pickup in two steps: it uploads the local pictures first, then sends
 * one create request carrying the uploaded data, reason tags, check-out coordinates and notes.
 */
package com.weltanor.domain.task_details.pickup.incidents

import com.weltanor.base.data.entities.ErrorResult
import com.weltanor.base.data.entities.Result
import com.weltanor.base.data.entities.Success
import com.weltanor.data.entities.CreatePickupIncidentRequest
import com.weltanor.data.entities.IncidentAction
import com.weltanor.data.entities.IncidentPickup
import com.weltanor.data.repositories.pickup_incidents.PickupIncidentsRepository
import com.weltanor.domain.UploadImagesUseCase
import java.util.Date
import javax.inject.Inject

class CreatePickupIncidentUseCase @Inject constructor(
    private val pickupIncidentsRepository: PickupIncidentsRepository,
    private val uploadImagesUseCase: UploadImagesUseCase
) {
    /**
     * Not declared operator, so callers must write invoke(...) explicitly.
     */
    suspend fun invoke(
        pickupId: String, picturesPath: List<String>, reasonTags: List<String>,
        checkoutLat: Double, checkoutLng: Double, notes: String
    ): Result<IncidentAction> {
        // Every path gets the same tag, so [a.jpg, b.jpg] becomes [(a.jpg, pickup_incident),
        // (b.jpg, pickup_incident)].
        val pictures = picturesPath.map { Pair(it, "pickup_incident") }
        val uploadImages = uploadImagesUseCase.invoke(pictures, pickupId)
        // An upload failure ends here before any request is sent; the errors are rewrapped because
        // this Result has a different type parameter.
        if (uploadImages is ErrorResult) return ErrorResult(uploadImages.errors)

        val body = CreatePickupIncidentRequest(
            IncidentPickup(
                pickupId, (uploadImages as Success.NotEmpty).data, Date(), checkoutLat, checkoutLng
            ), reasonTags, notes
        )
        return pickupIncidentsRepository.createPickupIncident(body)
    }
}
