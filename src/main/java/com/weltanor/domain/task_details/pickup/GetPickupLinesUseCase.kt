/*
 * Gets the lines of one pickup from the pickups repository and returns that Result without
 * filtering or transforming it.
 */
package com.weltanor.domain.task_details.pickup

import com.weltanor.base.data.entities.Result
import com.weltanor.data.entities.PickupLine
import com.weltanor.data.repositories.pickups.PickupsRepository

import javax.inject.Inject

class GetPickupLinesUseCase @Inject constructor(
    private val pickupsRepository: PickupsRepository
) {
    suspend operator fun invoke(pickupId: String): Result<List<PickupLine>> {
        return pickupsRepository.getPickupLines(pickupId)
    }
}
