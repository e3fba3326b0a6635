/*
 * Sends location feedback for a pickup through PickupsApi, wrapping the call in safeApiCall and
 * converting the response with toResult, so callers receive a Result<LocationFeedbackResponse>
 * rather than the raw response.
 */
package com.weltanor.data.repositories.pickup_feedback

import com.weltanor.base.data.entities.Result
import com.weltanor.base.extensions.toResult
import com.weltanor.base.util.safeApiCall
import com.weltanor.data.api.PickupsApi
import com.weltanor.data.entities.LocationFeedbackRequest
import com.weltanor.data.entities.LocationFeedbackResponse

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PickupFeedbackRemoteDataSource @Inject constructor(
    private val pickupsApi: PickupsApi
) {
    /**
     * pickupId selects the pickup, and the request body is passed through unchanged.
     */
    suspend fun updatePickupLocation(
        pickupId: String,
        locationFeedbackRequest: LocationFeedbackRequest
    ): Result<LocationFeedbackResponse> = safeApiCall {
        pickupsApi.updatePickupLocation(pickupId, locationFeedbackRequest).toResult()
    }
}
