/*
 * Exposes the pickup document URL poll to callers, moving the work onto Dispatchers.IO before
 * delegating to PickupDocumentUrlRemoteDataSource.
 */
package com.weltanor.data.repositories.pickup_document_url

import com.weltanor.base.data.entities.Result
import com.weltanor.data.entities.DocumentUrl

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PickupDocumentUrlRepository @Inject constructor(
    private val pickupDocumentUrlRemoteDataSource: PickupDocumentUrlRemoteDataSource
) {
    /**
     * The data source's Result is returned unchanged; withContext only switches the dispatcher.
     */
    suspend fun pollPickupDocumentUtl(pickupId: String): Result<DocumentUrl> =
        withContext(Dispatchers.IO) {
            pickupDocumentUrlRemoteDataSource.pollPickupDocumentUrl(pickupId)
        }
}
