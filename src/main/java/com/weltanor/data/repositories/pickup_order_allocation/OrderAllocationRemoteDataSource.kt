/*
 * Fetches one pickup's order allocation from PickupsApi and returns it as a Result rather than a
 * raw response.
 */
package com.weltanor.data.repositories.pickup_order_allocation

import com.weltanor.base.data.entities.Result
import com.weltanor.base.extensions.toResult
import com.weltanor.base.util.safeApiCall
import com.weltanor.data.api.PickupsApi
import com.weltanor.data.entities.OrderAllocation
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class OrderAllocationRemoteDataSource @Inject constructor(
    private val pickupsApi: PickupsApi,
) {

    suspend fun getOrderAllocation(pickupId: String): Result<OrderAllocation> {
        // toResult runs inside the safeApiCall block, so the conversion is wrapped together with
        // the request.
        return safeApiCall { pickupsApi.getOrderAllocation(pickupId).toResult() }
    }
}
