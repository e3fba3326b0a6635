/*
 * Asks PickupsApi whether the pickup identified by pickupId has an additional delivery, and
 * returns the answer as a Result.
 */
package com.weltanor.data.repositories.pickup_additional_delivery

import com.weltanor.base.data.entities.Result
import com.weltanor.base.extensions.toResult
import com.weltanor.base.util.safeApiCall
import com.weltanor.data.api.PickupsApi
import com.weltanor.data.entities.AdditionalDelivery
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PickupAdditionalDeliveryRemoteDataSource @Inject constructor(
    private val pickupsApi: PickupsApi
) {
    suspend fun checkAdditionalDelivery(pickupId: String): Result<AdditionalDelivery> {
        // Both the API call and the toResult conversion run inside safeApiCall, which produces the
        // Result handed back.
        return safeApiCall {
            pickupsApi.checkAdditionalDelivery(pickupId)
                .toResult()
        }
    }
}
