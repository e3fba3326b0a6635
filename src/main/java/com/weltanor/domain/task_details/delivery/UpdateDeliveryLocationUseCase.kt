/*
 * Reports the driver's position and notes for one delivery. Latitude, longitude and notes are
 * packed in that order into a LocationFeedbackRequest and sent with the delivery id to
 * updateDeliveryLocation.
 */
package com.weltanor.domain.task_details.delivery

import com.weltanor.data.entities.LocationFeedbackRequest
import com.weltanor.data.repositories.delivery_feedback.DeliveryFeedbackRepository

import javax.inject.Inject

class UpdateDeliveryLocationUseCase @Inject constructor(
        private val deliveryFeedbackRepository: DeliveryFeedbackRepository) {
    suspend operator fun invoke(deliveryId: String, driverLatitude: Double, driverLongitude: Double,
                                notes: String) =
            deliveryFeedbackRepository.updateDeliveryLocation(deliveryId,
                    LocationFeedbackRequest(driverLatitude, driverLongitude, notes))
}
