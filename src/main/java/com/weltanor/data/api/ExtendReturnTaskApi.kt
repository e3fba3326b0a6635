/*
 * Fetches the info for extending a return task with a parameterless GET.
 */
package com.weltanor.data.api

import com.weltanor.data.entities.ExtendReturnTaskInfo
import retrofit2.Response
import retrofit2.http.GET

interface ExtendReturnTaskApi {
    @GET("extend-return-task/info/")
    suspend fun getExtendReturnTaskInfo(
    ): Response<ExtendReturnTaskInfo>
}
