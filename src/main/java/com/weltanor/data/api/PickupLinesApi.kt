/*
 * Sends pickup line changes in batches. Bulk updates name the pickup in a query parameter, while
 * bulk unloads put it in the path.
 */
package com.weltanor.data.api

import com.weltanor.data.entities.PickupLine
import com.weltanor.data.entities.UnloadPickupLineRequest
import com.weltanor.data.entities.UpdatePickupLineRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface PickupLinesApi {
    /**
     * A null pickupId leaves out the pickup_id query parameter entirely, because Retrofit skips
     * null query values.
     */
    @PUT("pickups/pickup-lines/bulk-update/")
    suspend fun bulkUpdate(
        @Query("pickup_id") pickupId: String?,
        @Body pickupLines: List<UpdatePickupLineRequest>
    ): Response<List<PickupLine>>

    @PUT("pickups/{pickupId}/pickup-lines/bulk-unload/")
    suspend fun bulkUnload(
        @Path("pickupId") pickupId: String,
        @Body pickupLines: List<UnloadPickupLineRequest>
    ): Response<List<PickupLine>>
}
