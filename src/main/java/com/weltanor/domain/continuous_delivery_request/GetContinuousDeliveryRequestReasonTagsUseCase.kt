/*
 * Loads the reason tags for continuous delivery requests by forwarding one suspend call to the
 * shared repository, with no filtering, caching or error mapping of its own.
 */
package com.weltanor.domain.continuous_delivery_request

import com.weltanor.base.data.entities.Result
import com.weltanor.data.entities.ReasonTag
import com.weltanor.data.repositories.continuous_delivery_request.ContinuousDeliveryRequestRepository

import javax.inject.Inject

open class GetContinuousDeliveryRequestReasonTagsUseCase @Inject constructor(
    private val continuousDeliveryRequestRepository: ContinuousDeliveryRequestRepository,
) {
    suspend operator fun invoke(): Result<List<ReasonTag>> =
        continuousDeliveryRequestRepository.getContinuousDeliveryRequestReasonTags()
}
