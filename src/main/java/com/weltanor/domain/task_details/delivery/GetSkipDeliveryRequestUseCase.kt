/*
 * Fetches one skip-delivery request by id from SkipDeliveryRequestRepository. The class is open,
 * and invoke returns the repository's result without change.
 */
package com.weltanor.domain.task_details.delivery

import com.weltanor.data.repositories.skip_delivery_request.SkipDeliveryRequestRepository

import javax.inject.Inject

open class GetSkipDeliveryRequestUseCase @Inject constructor(
        private val skipDeliveryRequestRepository: SkipDeliveryRequestRepository) {
    suspend operator fun invoke(skipDeliveryId: String) =
            skipDeliveryRequestRepository.getSkipDeliveryRequest(skipDeliveryId)
}
