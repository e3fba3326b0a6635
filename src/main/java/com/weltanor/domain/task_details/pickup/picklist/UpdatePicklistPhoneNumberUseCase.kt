/*
 * Changes the phone number on a pickup's picklist by sending a one-entry payload to the picklist
 * repository.
 */
package com.weltanor.domain.task_details.pickup.picklist

import com.weltanor.base.data.entities.Result
import com.weltanor.data.repositories.pickup_picklist.PickupPicklistRepository
import javax.inject.Inject

open class UpdatePicklistPhoneNumberUseCase @Inject constructor(
    private val pickupPicklistRepository: PickupPicklistRepository
) {
    /**
     * Result<Void> carries no data, only success or error.
     */
    suspend operator fun invoke(pickupId: String, phone: String): Result<Void> {
        // The map holds the single key phone, so a call with 123 sends {phone: 123}; the value is
        // not checked or formatted here.
        val payload = HashMap<String, Any>()
        payload["phone"] = phone
        return pickupPicklistRepository.updatePhoneNumber(pickupId, payload)
    }
}
