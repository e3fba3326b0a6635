/*
 * Sends location feedback for one return to the returns API and gives back the outcome as a
 * Result; ReturnFeedbackRepository is its caller.
 */
package com.weltanor.data.repositories.return_feedback

import com.weltanor.base.data.entities.Result
import com.weltanor.base.extensions.toResult
import com.weltanor.base.util.safeApiCall
import com.weltanor.data.api.ReturnsApi
import com.weltanor.data.entities.LocationFeedbackRequest
import com.weltanor.data.entities.LocationFeedbackResponse
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ReturnFeedbackRemoteDataSource @Inject constructor(private val returnsApi: ReturnsApi) {

    suspend fun updateReturnLocation(
        returnId: String,
        locationFeedbackRequest: LocationFeedbackRequest
    ): Result<LocationFeedbackResponse> =
        safeApiCall {
            // The API response goes through toResult inside safeApiCall, and that Result becomes
            // this method's return value.
            returnsApi.updateReturnLocation(returnId, locationFeedbackRequest).toResult()
        }

}
