/*
 * Retrofit call that fetches the whole list of skip delivery reason tags in one request with no
 * parameters.
 */
package com.weltanor.data.api

import com.weltanor.data.entities.SkipDeliveryReasonTag
import retrofit2.Response
import retrofit2.http.GET

interface SkipDeliveryReasonTagsApi {
    @GET("skip-delivery-reason-tags/")
    suspend fun getSkipDeliveryReasonTags(): Response<List<SkipDeliveryReasonTag>>
}
