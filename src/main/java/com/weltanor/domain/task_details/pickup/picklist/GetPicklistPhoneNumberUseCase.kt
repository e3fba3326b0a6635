/*
 * Reads the phone number stored for a pickup's picklist from the picklist repository.
 */
package com.weltanor.domain.task_details.pickup.picklist

import com.weltanor.base.data.entities.Result
import com.weltanor.data.entities.PicklistPhoneNumber
import com.weltanor.data.repositories.pickup_picklist.PickupPicklistRepository
import javax.inject.Inject

/**
 * The class is open but invoke is not, so a subclass cannot replace the lookup itself.
 */
open class GetPicklistPhoneNumberUseCase @Inject constructor(
    private val pickupPicklistRepository: PickupPicklistRepository
) {
    suspend operator fun invoke(pickupId: String): Result<PicklistPhoneNumber> {
        return pickupPicklistRepository.getPhoneNumber(pickupId)
    }
}
