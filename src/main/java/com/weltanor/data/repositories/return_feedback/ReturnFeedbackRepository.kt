/*
 * Gives callers a way to update a return's location by handing the request to
 * ReturnFeedbackRemoteDataSource, which makes the API call.
 */
package com.weltanor.data.repositories.return_feedback

import com.weltanor.base.data.entities.Result
import com.weltanor.data.entities.LocationFeedbackRequest
import com.weltanor.data.entities.LocationFeedbackResponse
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@Singleton
class ReturnFeedbackRepository @Inject constructor(
    private val returnFeedbackRemoteDataSource: ReturnFeedbackRemoteDataSource
) {

    suspend fun updateReturnLocation(
        returnId: String,
        locationFeedbackRequest: LocationFeedbackRequest
    ): Result<LocationFeedbackResponse> =
        withContext(Dispatchers.IO) {
            // The call runs on Dispatchers.IO instead of the caller's dispatcher, for example the
            // main thread, and the data source's Result is passed back unchanged once it
            // completes.
            returnFeedbackRemoteDataSource.updateReturnLocation(returnId, locationFeedbackRequest)
        }

}
