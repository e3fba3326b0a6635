/*
 * Polls the export-document path for a return task's proof document URL, keyed by return id and
 * making one request per call.
 */
package com.weltanor.data.api

import com.weltanor.data.entities.DocumentUrl
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path

interface PodDocumentUrlApi {
    @GET("poll-export-document/return_task/{returnId}/return_proof_document/")
    suspend fun pollPodDocumentUrl(
        @Path("returnId") returnId: String
    ): Response<DocumentUrl>
}
