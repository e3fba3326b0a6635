/*
 * Polls the export-document path for the URL of a pickup's revision document, making one request
 * per call; any repetition is up to the caller.
 */
package com.weltanor.data.api

import com.weltanor.data.entities.DocumentUrl
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path

interface PickupDocumentUrlApi {
    @GET("poll-export-document/pickup/{pickupId}/pickup_revision_document/")
    suspend fun pollPickupDocumentUrl(
        @Path("pickupId") pickupId: String
    ): Response<DocumentUrl>
}
