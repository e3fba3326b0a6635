/*
 * Fetches the current list of last-mile tasks with a parameterless GET.
 */
package com.weltanor.data.api

import com.weltanor.data.entities.tasks.LastMileTask
import retrofit2.Response
import retrofit2.http.GET

interface LastMileTasksApi {
    @GET("tasks/")
    suspend fun getLastMileTasks(
    ): Response<List<LastMileTask>>
}
