/*
 * Fetches the additional-delivery record for one pickup by handing the pickup id straight to the
 * repository and returning its Result unchanged, with no checks or mapping here.
 */
package com.weltanor.domain.task_details.pickup

import com.weltanor.base.data.entities.Result
import com.weltanor.data.entities.AdditionalDelivery
import com.weltanor.data.repositories.pickup_additional_delivery.PickupAdditionalDeliveryRepository

import javax.inject.Inject

open class CheckAdditionalDeliveryUseCase @Inject constructor(
    private val pickupAdditionalDeliveryRepository: PickupAdditionalDeliveryRepository
) {
    suspend operator fun invoke(pickupId: String): Result<AdditionalDelivery> {
        return pickupAdditionalDeliveryRepository.checkAdditionalDelivery(pickupId)
    }
}
