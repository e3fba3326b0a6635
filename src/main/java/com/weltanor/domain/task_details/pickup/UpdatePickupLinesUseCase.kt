/*
 * Updates several lines of one pickup in one bulk repository call and returns the updated lines.
 * The request list is passed through untouched, so its contents must already be valid.
 */
package com.weltanor.domain.task_details.pickup

import com.weltanor.base.data.entities.Result
import com.weltanor.data.entities.PickupLine
import com.weltanor.data.entities.UpdatePickupLineRequest
import com.weltanor.data.repositories.pickup_lines.PickupLinesRepository

import javax.inject.Inject

open class UpdatePickupLinesUseCase @Inject constructor(
    private val pickupLinesRepository: PickupLinesRepository
) {
    suspend operator fun invoke(pickupId: String, updatePickupLinesRequest: List<UpdatePickupLineRequest>): Result<List<PickupLine>> {
        return pickupLinesRepository.bulkUpdate(pickupId, updatePickupLinesRequest)
    }
}
