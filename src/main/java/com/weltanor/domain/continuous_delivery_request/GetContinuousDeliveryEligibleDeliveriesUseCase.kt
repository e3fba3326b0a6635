/*
 * Supplies the deliveries eligible for a continuous delivery request by forwarding one suspend
 * call to the shared repository, so any success or error comes back unchanged in its Result.
 */
package com.weltanor.domain.continuous_delivery_request

import com.weltanor.base.data.entities.Result
import com.weltanor.data.entities.EligibleContinuousDelivery
import com.weltanor.data.repositories.continuous_delivery_request.ContinuousDeliveryRequestRepository

import javax.inject.Inject

open class GetContinuousDeliveryEligibleDeliveriesUseCase @Inject constructor(
    private val continuousDeliveryRequestRepository: ContinuousDeliveryRequestRepository,
) {
    suspend operator fun invoke(): Result<List<EligibleContinuousDelivery>> =
        continuousDeliveryRequestRepository.getEligibleDeliveries()
}
