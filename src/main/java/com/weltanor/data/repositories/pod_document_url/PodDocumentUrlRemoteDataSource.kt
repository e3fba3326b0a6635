/*
 * Fetches the document URL for a given return id from the remote API, converting the API response
 * into a Result with toResult inside the safeApiCall block.
 */
package com.weltanor.data.repositories.pod_document_url

import com.weltanor.base.data.entities.Result
import com.weltanor.base.extensions.toResult
import com.weltanor.base.util.safeApiCall
import com.weltanor.data.api.PodDocumentUrlApi
import com.weltanor.data.entities.DocumentUrl
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PodDocumentUrlRemoteDataSource @Inject constructor(
    private val podDocumentUrlApi: PodDocumentUrlApi
) {

    /**
     * The returnId is passed through unchanged, with no checks on empty or malformed values.
     */
    suspend fun pollPodDocumentUrl(returnId: String): Result<DocumentUrl> {
        return safeApiCall {
            podDocumentUrlApi.pollPodDocumentUrl(returnId).toResult()
        }
    }
}
