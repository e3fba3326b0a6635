/*
 * Fetches the list of delivery line tags; this path has no trailing slash.
 */
package com.weltanor.data.api

import com.weltanor.data.entities.DeliveryLineTag
import retrofit2.Response
import retrofit2.http.GET

interface DeliveryLineTagsApi {
    @GET("delivery-line-tags")
    suspend fun getDeliveryTags(
    ): Response<List<DeliveryLineTag>>
}
