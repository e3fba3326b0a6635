/*
 * Fetches the list of last-mile tasks from the remote API in a single call.
 */
package com.weltanor.data.repositories.last_mile_tasks

import com.weltanor.base.data.entities.Result
import com.weltanor.base.extensions.toResult
import com.weltanor.base.util.safeApiCall
import com.weltanor.data.api.LastMileTasksApi
import com.weltanor.data.entities.tasks.LastMileTask
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class LastMileTasksRemoteDataSource @Inject constructor(
    private val lastMileTasksApi: LastMileTasksApi
) {

    suspend fun getLastMileTasks(): Result<List<LastMileTask>> = safeApiCall {
        // The request runs inside safeApiCall, and toResult converts the response so callers
        // receive a Result.
        lastMileTasksApi.getLastMileTasks().toResult()
    }

}
