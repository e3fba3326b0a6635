/*
 * Sets a pickup task's status to any caller-given string as a one-field partial update. No check
 * against known status values is made here.
 */
package com.weltanor.domain.task_details.pickup

import com.weltanor.base.data.entities.Result
import com.weltanor.data.entities.tasks.PickupTask
import com.weltanor.data.repositories.pickups.PickupsRepository

import javax.inject.Inject

class UpdatePickupStatusUseCase @Inject constructor(
    private val pickupsRepository: PickupsRepository
) {
    suspend operator fun invoke(pickupId: String, status: String): Result<PickupTask> {
        return pickupsRepository.updatePickupTask(pickupId, hashMapOf("status" to status))
    }
}
