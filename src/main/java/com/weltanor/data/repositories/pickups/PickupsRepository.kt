/*
 * Runs each pickup request on Dispatchers.IO through withContext and returns the
 * PickupsRemoteDataSource Result unchanged, so callers can use it from any coroutine context,
 * including the main thread.
 */
package com.weltanor.data.repositories.pickups

import com.weltanor.base.data.entities.Result
import com.weltanor.data.entities.PickupLine
import com.weltanor.data.entities.tasks.PickupTask
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@Singleton
class PickupsRepository @Inject constructor(
    private val remoteDataSource: PickupsRemoteDataSource
) {
    suspend fun getPickupTaskDetails(pickupId: String): Result<PickupTask> {
        return withContext(Dispatchers.IO) { remoteDataSource.getPickupTaskDetails(pickupId) }
    }

    /**
     * withContext suspends until the update returns, then the caller resumes on its own dispatcher
     * with the result.
     */
    suspend fun updatePickupTask(pickupId: String, params: HashMap<String, Any>): Result<PickupTask> {
        return withContext(Dispatchers.IO) { remoteDataSource.updatePickupTask(pickupId, params) }
    }

    suspend fun getPickupLines(pickupId: String): Result<List<PickupLine>> {
        return withContext(Dispatchers.IO) { remoteDataSource.getPickupLines(pickupId) }
    }

    suspend fun getUnloadPickupLines(pickupId: String): Result<List<PickupLine>> {
        return withContext(Dispatchers.IO) { remoteDataSource.getUnloadPickupLines(pickupId) }
    }
}
