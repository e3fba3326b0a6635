/*
 * Retrofit call that fetches all return reason tags, on a path without a trailing slash.
 */
package com.weltanor.data.api

import com.weltanor.data.entities.ReturnReasonTag
import retrofit2.Response
import retrofit2.http.GET

interface ReturnReasonTagsApi {
    @GET("return-reason-tags")
    suspend fun getReturnReasonTags(): Response<List<ReturnReasonTag>>
}
