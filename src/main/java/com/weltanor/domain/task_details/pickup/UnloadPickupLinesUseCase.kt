/*
 * Unloads several lines of one pickup in one bulk repository request and returns the repository's
 * resulting line list. The request list is forwarded as given, so an empty list is not stopped
 * here.
 */
package com.weltanor.domain.task_details.pickup

import com.weltanor.base.data.entities.Result
import com.weltanor.data.entities.PickupLine
import com.weltanor.data.entities.UnloadPickupLineRequest
import com.weltanor.data.repositories.pickup_lines.PickupLinesRepository

import javax.inject.Inject

open class UnloadPickupLinesUseCase @Inject constructor(
    private val pickupLinesRepository: PickupLinesRepository
) {
    suspend operator fun invoke(pickupId: String, unloadPickupLineRequest: List<UnloadPickupLineRequest>): Result<List<PickupLine>> {
        return pickupLinesRepository.bulkUnload(pickupId, unloadPickupLineRequest)
    }
}
