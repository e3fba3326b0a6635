/*
 * Gives the rest of the app one entry point for updating a pickup's location, switching to
 * Dispatchers.IO and delegating to PickupFeedbackRemoteDataSource, which makes the API call.
 */
package com.weltanor.data.repositories.pickup_feedback

import com.weltanor.base.data.entities.Result
import com.weltanor.data.entities.LocationFeedbackRequest
import com.weltanor.data.entities.LocationFeedbackResponse

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@Singleton
class PickupFeedbackRepository @Inject constructor(
    private val pickupFeedbackRemoteDataSource: PickupFeedbackRemoteDataSource
) {
    /**
     * Callers can invoke this from the main thread; withContext suspends them until the IO work
     * finishes and hands back the data source's Result as is.
     */
    suspend fun updatePickupLocation(
        pickupId: String,
        locationFeedbackRequest: LocationFeedbackRequest
    ): Result<LocationFeedbackResponse> =
        withContext(Dispatchers.IO) {
            pickupFeedbackRemoteDataSource.updatePickupLocation(
                pickupId,
                locationFeedbackRequest
            )
        }
}
