/*
 * Loads a pickup's picklist summary from the picklist repository.
 */
package com.weltanor.domain.task_details.pickup.picklist

import com.weltanor.base.data.entities.Result
import com.weltanor.data.entities.PicklistSummary
import com.weltanor.data.repositories.pickup_picklist.PickupPicklistRepository
import javax.inject.Inject

class GetPicklistSummaryUseCase @Inject constructor(
    private val pickupPicklistRepository: PickupPicklistRepository
) {
    /**
     * This class keeps no state, so each call asks the repository again and returns its Result
     * directly.
     */
    suspend operator fun invoke(pickupId: String): Result<PicklistSummary> {
        return pickupPicklistRepository.getPicklistSummary(pickupId)
    }
}
