/*
 * Fetches the document URL for one pickup through PickupDocumentUrlApi, running the call inside
 * safeApiCall and converting it with toResult, so callers get a Result<DocumentUrl> instead of the
 * raw API response.
 */
package com.weltanor.data.repositories.pickup_document_url

import com.weltanor.base.data.entities.Result
import com.weltanor.base.extensions.toResult
import com.weltanor.base.util.safeApiCall
import com.weltanor.data.api.PickupDocumentUrlApi
import com.weltanor.data.entities.DocumentUrl

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PickupDocumentUrlRemoteDataSource @Inject constructor(
    private val pickupDocumentUrlApi: PickupDocumentUrlApi
) {
    suspend fun pollPickupDocumentUrl(pickupId: String): Result<DocumentUrl> = safeApiCall {
        pickupDocumentUrlApi.pollPickupDocumentUrl(pickupId).toResult()
    }
}
