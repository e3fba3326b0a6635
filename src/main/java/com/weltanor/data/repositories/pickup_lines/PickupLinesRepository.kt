/*
 * Gives callers a repository entry point for bulk updating or unloading a pickup's lines, passing
 * each call to PickupLinesRemoteDataSource and returning its Result unchanged.
 */
package com.weltanor.data.repositories.pickup_lines

import com.weltanor.base.data.entities.Result
import com.weltanor.data.entities.PickupLine
import com.weltanor.data.entities.UnloadPickupLineRequest
import com.weltanor.data.entities.UpdatePickupLineRequest
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@Singleton
class PickupLinesRepository @Inject constructor(
    private val pickupLinesRemoteDataSource: PickupLinesRemoteDataSource,
) {
    /**
     * Runs the remote call on Dispatchers.IO so that callers on other dispatchers are not blocked,
     * and suspends until the data source returns.
     */
    suspend fun bulkUpdate(pickupId: String, updatePickupLineRequest: List<UpdatePickupLineRequest>): Result<List<PickupLine>> =
        withContext(Dispatchers.IO) {
            pickupLinesRemoteDataSource.bulkUpdate(pickupId, updatePickupLineRequest)
        }

    /**
     * Makes the same dispatcher switch as bulkUpdate, for unload requests.
     */
    suspend fun bulkUnload(pickupId: String, unloadPickupLineRequest: List<UnloadPickupLineRequest>): Result<List<PickupLine>> =
        withContext(Dispatchers.IO) {
            pickupLinesRemoteDataSource.bulkUnload(pickupId, unloadPickupLineRequest)
        }
}
