/*
 * Single entry point for last-mile task data. The task list comes from the remote source on the IO
 * dispatcher, while the timestamp and clearing go straight to the local source.
 */
package com.weltanor.data.repositories.last_mile_tasks

import com.weltanor.base.data.entities.Result
import com.weltanor.data.entities.tasks.LastMileTask
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@Singleton
class LastMileTasksRepository @Inject constructor(
    private val remoteDataSource: LastMileTasksRemoteDataSource,
    private val localDataSource: LastMileTasksLocalDataSource
) {

    /**
     * Reads and writes hit SharedPreferences on the caller's thread, with no dispatcher switch.
     */
    var deliveryPriorityDialogTimestamp: Long
        get() = localDataSource.deliveryPriorityDialogTimestamp
        set(value) {
            localDataSource.deliveryPriorityDialogTimestamp = value
        }

    suspend fun getLastMileTasks(): Result<List<LastMileTask>> =
        withContext(Dispatchers.IO) {
            remoteDataSource.getLastMileTasks()
        }

    /**
     * Wipes all stored preferences and reports whether the commit succeeded.
     */
    fun clearLocalDataSource(): Boolean = localDataSource.clear()

}
