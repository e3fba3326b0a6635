package com.weltanor.data.api

import com.weltanor.data.entities.PickupLineTag
import retrofit2.Response
import retrofit2.http.GET

interface PickupLineTagsApi {
    /**
     * No trailing slash, matching the delivery line tag route.
     */
    @GET("pickup-line-tags")
    suspend fun getPickupTags(
    ): Response<List<PickupLineTag>>
}
