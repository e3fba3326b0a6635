/*
 * Fetches the information needed to extend a return task from the remote API and returns it
 * wrapped in a Result rather than as the raw response.
 */
package com.weltanor.data.repositories.extend_return_task

import com.weltanor.base.data.entities.Result
import com.weltanor.base.extensions.toResult
import com.weltanor.base.util.safeApiCall
import com.weltanor.data.api.ExtendReturnTaskApi
import com.weltanor.data.entities.ExtendReturnTaskInfo
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ExtendReturnTaskRemoteDataSource @Inject constructor(
    private val extendReturnTaskApi: ExtendReturnTaskApi
) {

    /**
     * Get [ExtendReturnTaskInfo] for extending the return task.
     *
     * @return [Result]<[ExtendReturnTaskInfo]>
     */
    suspend fun getExtendReturnTaskInfo(): Result<ExtendReturnTaskInfo> {
        // toResult runs inside the safeApiCall block, and that block's Result is what callers
        // receive.
        return safeApiCall { extendReturnTaskApi.getExtendReturnTaskInfo().toResult() }
    }

}
