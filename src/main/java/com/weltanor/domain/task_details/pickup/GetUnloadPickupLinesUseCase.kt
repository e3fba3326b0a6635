/*
 * Gets the pickup lines to unload for one pickup. The lines come from the repository's separate
 * unload query, not the general lines call, and are returned unchanged.
 */
package com.weltanor.domain.task_details.pickup

import com.weltanor.base.data.entities.Result
import com.weltanor.data.entities.PickupLine
import com.weltanor.data.repositories.pickups.PickupsRepository

import javax.inject.Inject

class GetUnloadPickupLinesUseCase @Inject constructor(
    private val pickupsRepository: PickupsRepository
) {
    suspend operator fun invoke(pickupId: String): Result<List<PickupLine>> {
        return pickupsRepository.getUnloadPickupLines(pickupId)
    }
}
