/*
 * Fetches the reason tags available for extending a return task, using the shared ReasonTag type.
 */
package com.weltanor.data.api

import com.weltanor.data.entities.ReasonTag
import retrofit2.Response
import retrofit2.http.GET

interface ExtendReturnReasonTagsApi {
    @GET("extend-return-task-reason-tags/")
    suspend fun getExtendReturnReasonTags(
    ): Response<List<ReasonTag>>
}
