/*
 * Sends location feedback for a pickup, combining the driver's latitude, longitude and optional
 * notes into one request for the feedback repository.
 */
package com.weltanor.domain.task_details.pickup

import com.weltanor.base.data.entities.Result
import com.weltanor.data.entities.LocationFeedbackRequest
import com.weltanor.data.entities.LocationFeedbackResponse
import com.weltanor.data.repositories.pickup_feedback.PickupFeedbackRepository

import javax.inject.Inject

class UpdatePickupLocationUseCase @Inject constructor(
    private val pickupFeedbackRepository: PickupFeedbackRepository
) {
    suspend operator fun invoke(
        pickupId: String,
        driverLatitude: Double,
        driverLongitude: Double,
        notes: String?
    ): Result<LocationFeedbackResponse> {
        // Notes may be null and are placed in the request unchanged, so no empty-string default is
        // applied here.
        return pickupFeedbackRepository.updatePickupLocation(
            pickupId,
            LocationFeedbackRequest(driverLatitude, driverLongitude, notes)
        )
    }
}
