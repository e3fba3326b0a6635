/*
 * Checks a pickup for an additional delivery by delegating to
 * PickupAdditionalDeliveryRemoteDataSource and returning its Result unchanged.
 */
package com.weltanor.data.repositories.pickup_additional_delivery

import com.weltanor.base.data.entities.Result
import com.weltanor.data.entities.AdditionalDelivery
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@Singleton
class PickupAdditionalDeliveryRepository @Inject constructor(
    private val remoteDataSource: PickupAdditionalDeliveryRemoteDataSource
) {

    suspend fun checkAdditionalDelivery(pickupId: String): Result<AdditionalDelivery> {
        // The remote call runs on the IO dispatcher, and the caller suspends until it finishes
        // instead of blocking its own thread.
        return withContext(Dispatchers.IO) {
            remoteDataSource.checkAdditionalDelivery(pickupId)
        }
    }
}
