/*
 * Lists documents. The leading slash makes Retrofit resolve the path from the host root, dropping
 * any base URL path.
 */
package com.weltanor.data.api

import com.weltanor.data.api.contract.Document
import retrofit2.Response
import retrofit2.http.GET

interface DocumentsApi {
    @GET("/mobile/documents/")
    suspend fun getDocuments(
    ): Response<List<Document>>
}
