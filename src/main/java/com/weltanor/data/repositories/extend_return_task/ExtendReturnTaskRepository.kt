/*
 * Fetches the extend-return-task info through the remote data source, moving the call off the
 * caller's dispatcher.
 */
package com.weltanor.data.repositories.extend_return_task

import com.weltanor.base.data.entities.Result
import com.weltanor.data.entities.ExtendReturnTaskInfo
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@Singleton
class ExtendReturnTaskRepository @Inject constructor(
    private val extendReturnTaskRemoteDataSource: ExtendReturnTaskRemoteDataSource
) {

    /**
     * get [ExtendReturnTaskInfo] for extending the return task.
     *
     * @return [Result]<[ExtendReturnTaskInfo]>
     */
    suspend fun getExtendReturnTaskInfo(): Result<ExtendReturnTaskInfo> {
        // Dispatchers.IO is meant for blocking I/O, and withContext suspends the caller, then
        // returns the data source's Result unchanged once it finishes.
        return withContext(Dispatchers.IO) {
            extendReturnTaskRemoteDataSource.getExtendReturnTaskInfo()
        }
    }

}
