/*
 * Passes delivery location corrections to the remote data source on the IO dispatcher and returns
 * that source's Result unchanged.
 */
package com.weltanor.data.repositories.delivery_feedback

import com.weltanor.base.data.entities.Result
import com.weltanor.data.entities.LocationFeedbackRequest
import com.weltanor.data.entities.LocationFeedbackResponse
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@Singleton
class DeliveryFeedbackRepository @Inject constructor(
    private val deliveryFeedbackRemoteDataSource: DeliveryFeedbackRemoteDataSource
) {

    suspend fun updateDeliveryLocation(deliveryId: String, locationFeedbackRequest: LocationFeedbackRequest): Result<LocationFeedbackResponse>  =
        withContext(Dispatchers.IO) {
            deliveryFeedbackRemoteDataSource.updateDeliveryLocation(deliveryId, locationFeedbackRequest)
        }
}
