/*
 * Sends one delivery's location correction to the deliveries API and returns the outcome as a
 * Result, keeping no state between calls.
 */
package com.weltanor.data.repositories.delivery_feedback

import com.weltanor.base.data.entities.Result
import com.weltanor.base.extensions.toResult
import com.weltanor.base.util.safeApiCall
import com.weltanor.data.api.DeliveriesApi
import com.weltanor.data.entities.LocationFeedbackRequest
import com.weltanor.data.entities.LocationFeedbackResponse
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class DeliveryFeedbackRemoteDataSource @Inject constructor(
    private val deliveriesApi: DeliveriesApi
) {

    /**
     * Both arguments reach the API unchanged; toResult converts the response inside safeApiCall,
     * and safeApiCall's value is what the caller receives.
     */
    suspend fun updateDeliveryLocation(deliveryId: String, locationFeedbackRequest: LocationFeedbackRequest): Result<LocationFeedbackResponse> =
        safeApiCall {
            deliveriesApi.updateDeliveryLocation(deliveryId, locationFeedbackRequest).toResult()
        }
}
