/*
 * Requests approval of a pickup's picklist through the picklist repository.
 */
package com.weltanor.domain.task_details.pickup.picklist

import com.weltanor.base.data.entities.Result
import com.weltanor.data.entities.PicklistRequestApprovalResponse
import com.weltanor.data.repositories.pickup_picklist.PickupPicklistRepository
import javax.inject.Inject

class RequestApprovalUseCase @Inject constructor(
    private val pickupPicklistRepository: PickupPicklistRepository
) {
    /**
     * Only the pickup id is sent, and the repository's Result comes back without change.
     */
    suspend operator fun invoke(pickupId: String): Result<PicklistRequestApprovalResponse> {
        return pickupPicklistRepository.requestApproval(pickupId)
    }
}
