/*
 * Records arrival at a pickup by sending a partial update to the pickup task. The update holds the
 * device's current time and the check-in coordinates, and the status field is left untouched.
 */
package com.weltanor.domain.task_details.pickup

import com.weltanor.base.data.entities.Result
import com.weltanor.data.entities.tasks.PickupTask
import com.weltanor.data.repositories.pickups.PickupsRepository

import java.util.Date

import javax.inject.Inject

open class PickupArrivedUseCase @Inject constructor(
    private val pickupsRepository: PickupsRepository
) {
    suspend operator fun invoke(
        pickupId: String,
        checkinLat: Double,
        checkinLng: Double
    ): Result<PickupTask> {
        // The map holds only the fields to change, and the arrival time is the moment this runs,
        // not a time passed in.
        val body = hashMapOf<String, Any>(
            "actual_arrived_at" to Date(),
            "check_in_lat" to checkinLat,
            "check_in_lng" to checkinLng
        )
        return pickupsRepository.updatePickupTask(pickupId, body)
    }
}
