/*
 * Marks a pickup's loading as started by setting the start time to now and the status to
 * "in_progress".
 */
package com.weltanor.domain.task_details.pickup

import com.weltanor.base.data.entities.Result
import com.weltanor.data.entities.tasks.PickupTask
import com.weltanor.data.repositories.pickups.PickupsRepository

import java.util.Date

import javax.inject.Inject

open class PickupStartLoadingUseCase @Inject constructor(
    private val pickupsRepository: PickupsRepository
) {
    suspend operator fun invoke(pickupId: String): Result<PickupTask> {
        // Only these two fields are sent, so check-in data written on arrival stays as it was.
        val body = hashMapOf<String, Any>(
            "actual_time_start" to Date(),
            "status" to "in_progress"
        )
        return pickupsRepository.updatePickupTask(pickupId, body)
    }
}
