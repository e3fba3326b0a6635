/*
 * Sends an outlet location update through FeedbackApi and hands back the outcome as a Result, for
 * FeedbackRepository to call.
 */
package com.weltanor.data.repositories.feedback

import com.weltanor.base.data.entities.Result
import com.weltanor.base.extensions.toResult
import com.weltanor.base.util.safeApiCall
import com.weltanor.data.api.FeedbackApi
import com.weltanor.data.entities.UpdateLocationRequest
import com.weltanor.data.entities.UpdateLocationResponse
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class FeedbackRemoteDataSource @Inject constructor(
    private val feedbackApi: FeedbackApi
) {

    suspend fun updateOutletLocation(updateLocationRequest: UpdateLocationRequest): Result<UpdateLocationResponse> {
        // The request goes out unchanged; the Result from toResult is passed through safeApiCall
        // and returned as is.
        return safeApiCall {
            feedbackApi.updateOutletLocation(updateLocationRequest).toResult()
        }
    }

}
