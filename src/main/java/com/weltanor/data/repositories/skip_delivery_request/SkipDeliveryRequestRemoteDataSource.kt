/*
 * Looks up a single skip-delivery request by its id through the remote API, converts the response
 * with toResult inside safeApiCall, and returns that Result to SkipDeliveryRequestRepository.
 */
package com.weltanor.data.repositories.skip_delivery_request

import com.weltanor.base.data.entities.Result
import com.weltanor.base.extensions.toResult
import com.weltanor.base.util.safeApiCall
import com.weltanor.data.api.SkipDeliveryRequestApi
import com.weltanor.data.entities.SkipDeliveryRequest
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SkipDeliveryRequestRemoteDataSource @Inject constructor(
    private val skipDeliveryRequestApi: SkipDeliveryRequestApi
) {
    /**
     * The id is passed to the API call exactly as received.
     */
    suspend fun getSkipDeliveryRequest(skipDeliveryId: String): Result<SkipDeliveryRequest> = safeApiCall {
        skipDeliveryRequestApi.getSkipDeliveryRequest(skipDeliveryId).toResult()
    }
}
