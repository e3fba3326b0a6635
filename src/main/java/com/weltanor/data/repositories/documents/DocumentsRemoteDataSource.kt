/*
 * Loads the list of documents from DocumentsApi as a Result<List<Document>>, with the request run
 * inside safeApiCall.
 */
package com.weltanor.data.repositories.documents

import com.weltanor.base.data.entities.Result
import com.weltanor.base.extensions.toResult
import com.weltanor.base.util.safeApiCall
import com.weltanor.data.api.DocumentsApi
import com.weltanor.data.api.contract.Document
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class DocumentsRemoteDataSource @Inject constructor(
    private val documentsApi: DocumentsApi
) {

    /**
     * The return type is inferred from whatever safeApiCall gives back for this block.
     */
    suspend fun getDocuments() = safeApiCall {
        requestGetDocuments()
    }

    /**
     * Converts the API response with toResult.
     */
    private suspend fun requestGetDocuments(): Result<List<Document>> {
        return documentsApi.getDocuments().toResult()
    }
}
