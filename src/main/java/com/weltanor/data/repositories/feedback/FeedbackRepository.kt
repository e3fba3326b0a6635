/*
 * Runs the outlet location update on the IO dispatcher, delegating entirely to
 * FeedbackRemoteDataSource.
 */
package com.weltanor.data.repositories.feedback

import com.weltanor.base.data.entities.Result
import com.weltanor.data.entities.UpdateLocationRequest
import com.weltanor.data.entities.UpdateLocationResponse
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@Singleton
class FeedbackRepository @Inject constructor(
    private val feedbackRemoteDataSource: FeedbackRemoteDataSource
) {

    suspend fun updateOutletLocation(updateLocationRequest: UpdateLocationRequest): Result<UpdateLocationResponse> {
        // withContext suspends the caller until the call ends, then returns its Result in the
        // caller's own context.
        return withContext(Dispatchers.IO){
            feedbackRemoteDataSource.updateOutletLocation(updateLocationRequest)
        }
    }

}
