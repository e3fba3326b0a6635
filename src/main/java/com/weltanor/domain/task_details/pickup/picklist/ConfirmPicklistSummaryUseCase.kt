/*
 * Confirms the picklist summary of one pickup by forwarding its id to the picklist repository.
 */
package com.weltanor.domain.task_details.pickup.picklist

import com.weltanor.base.data.entities.Result
import com.weltanor.data.entities.PicklistConfirmationResponse
import com.weltanor.data.repositories.pickup_picklist.PickupPicklistRepository
import javax.inject.Inject

class ConfirmPicklistSummaryUseCase @Inject constructor(
    private val pickupPicklistRepository: PickupPicklistRepository
) {
    /**
     * Adds no checks of its own, so an empty or unknown pickupId reaches the repository as is.
     */
    suspend operator fun invoke(pickupId: String): Result<PicklistConfirmationResponse> {
        return pickupPicklistRepository.confirmPicklistSummary(pickupId)
    }
}
