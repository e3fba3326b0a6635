/*
 * Fetches one pickup task's details by id from the pickups repository and returns the repository's
 * Result directly.
 */
package com.weltanor.domain.task_details.pickup

import com.weltanor.base.data.entities.Result
import com.weltanor.data.entities.tasks.PickupTask
import com.weltanor.data.repositories.pickups.PickupsRepository

import javax.inject.Inject

class GetPickupTaskDetailsUseCase @Inject constructor(
    private val pickupsRepository: PickupsRepository
) {
    suspend operator fun invoke(pickupId: String): Result<PickupTask> {
        return pickupsRepository.getPickupTaskDetails(pickupId)
    }
}
