/*
 * Retrofit call that reads one skip delivery request by the id in its path. Non-success HTTP
 * statuses come back inside the Response rather than as exceptions.
 */
package com.weltanor.data.api

import com.weltanor.data.entities.SkipDeliveryRequest
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path

interface SkipDeliveryRequestApi {
    @GET("skip-delivery-request/{skipDeliveryId}/")
    suspend fun getSkipDeliveryRequest(
        @Path("skipDeliveryId") skipDeliveryId: String
    ): Response<SkipDeliveryRequest>
}
