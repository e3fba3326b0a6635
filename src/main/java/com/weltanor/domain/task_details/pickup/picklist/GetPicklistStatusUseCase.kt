/*
 * Looks up the current picklist status of a pickup through the picklist repository.
 */
package com.weltanor.domain.task_details.pickup.picklist

import com.weltanor.base.data.entities.Result
import com.weltanor.data.entities.PicklistStatus
import com.weltanor.data.repositories.pickup_picklist.PickupPicklistRepository
import javax.inject.Inject

class GetPicklistStatusUseCase @Inject constructor(
    private val pickupPicklistRepository: PickupPicklistRepository
) {
    /**
     * The repository's Result is passed back as is, so success and error handling stay with the
     * caller.
     */
    suspend operator fun invoke(pickupId: String): Result<PicklistStatus> {
        return pickupPicklistRepository.getPicklistStatus(pickupId)
    }
}
