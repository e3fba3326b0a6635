/*
 * Gives callers the remote document URL poll, moving the work onto the IO dispatcher before
 * delegating to the remote data source.
 */
package com.weltanor.data.repositories.pod_document_url

import com.weltanor.base.data.entities.Result
import com.weltanor.data.entities.DocumentUrl
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PodDocumentUrlRepository @Inject constructor(
    private val podDocumentUrlRemoteDataSource: PodDocumentUrlRemoteDataSource
) {

    suspend fun pollPodDocumentUrl(returnId: String): Result<DocumentUrl> {
        // withContext suspends the caller until the poll finishes, then returns its Result as-is.
        return withContext(Dispatchers.IO) {
            podDocumentUrlRemoteDataSource.pollPodDocumentUrl(returnId)
        }
    }
}
