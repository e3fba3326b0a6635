/*
 * Provides one skip-delivery request by id by forwarding to SkipDeliveryRequestRemoteDataSource on
 * Dispatchers.IO, so the lookup runs off the caller's thread while the caller only suspends.
 */
package com.weltanor.data.repositories.skip_delivery_request

import com.weltanor.base.data.entities.Result
import com.weltanor.data.entities.SkipDeliveryRequest
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@Singleton
class SkipDeliveryRequestRepository @Inject constructor(
    private val remoteDataSource: SkipDeliveryRequestRemoteDataSource
) {
    suspend fun getSkipDeliveryRequest(skipDeliveryId: String): Result<SkipDeliveryRequest> {
        // Whatever Result the data source produces comes back unchanged from withContext.
        return withContext(Dispatchers.IO) {
            remoteDataSource.getSkipDeliveryRequest(skipDeliveryId)
        }
    }
}
