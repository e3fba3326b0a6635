/*
 * Reads the continuous delivery request status from the repository in one suspend call and passes
 * its Result through unchanged.
 */
package com.weltanor.domain.continuous_delivery_request

import com.weltanor.base.data.entities.Result
import com.weltanor.data.entities.ContinuousDeliveryRequest
import com.weltanor.data.repositories.continuous_delivery_request.ContinuousDeliveryRequestRepository

import javax.inject.Inject

open class GetContinuousDeliveryRequestStatusUseCase @Inject constructor(
    private val continuousDeliveryRequestRepository: ContinuousDeliveryRequestRepository
) {
    /**
     * Because the payload type is nullable, a successful Result can still carry no request.
     */
    suspend operator fun invoke(): Result<ContinuousDeliveryRequest?> =
        continuousDeliveryRequestRepository.getContinuousDeliveryRequestStatus()
}
