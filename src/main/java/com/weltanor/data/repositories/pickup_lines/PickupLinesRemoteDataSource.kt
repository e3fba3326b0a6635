/*
 * Sends bulk update and bulk unload requests for the lines of one pickup, identified by pickupId,
 * to PickupLinesApi. Each call runs inside safeApiCall, and the API response is converted into a
 * Result with toResult. The single injected instance keeps no state between calls, so the two
 * methods can be called in any order.
 */
package com.weltanor.data.repositories.pickup_lines

import com.weltanor.base.data.entities.Result
import com.weltanor.base.extensions.toResult
import com.weltanor.base.util.safeApiCall
import com.weltanor.data.api.PickupLinesApi
import com.weltanor.data.entities.PickupLine
import com.weltanor.data.entities.UnloadPickupLineRequest
import com.weltanor.data.entities.UpdatePickupLineRequest
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PickupLinesRemoteDataSource
@Inject
constructor(private val pickupLinesApi: PickupLinesApi) {
    suspend fun bulkUpdate(pickupId: String, pickupLines: List<UpdatePickupLineRequest>): Result<List<PickupLine>> {
        return safeApiCall {
            val response = pickupLinesApi.bulkUpdate(pickupId, pickupLines)
            response.toResult()
        }
    }

    // Follows the same path as bulkUpdate and differs only in the request type and the API method
    // it calls.
    suspend fun bulkUnload(pickupId: String, pickupLines: List<UnloadPickupLineRequest>): Result<List<PickupLine>> {
        return safeApiCall {
            val response = pickupLinesApi.bulkUnload(pickupId, pickupLines)
            response.toResult()
        }
    }
}
