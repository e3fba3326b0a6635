/*
 * Gives callers an order allocation lookup and moves the remote fetch onto Dispatchers.IO, so they
 * can call it from the main dispatcher.
 */
package com.weltanor.data.repositories.pickup_order_allocation

import com.weltanor.base.data.entities.Result
import com.weltanor.data.entities.OrderAllocation
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@Singleton
class OrderAllocationRepository @Inject constructor(
    private val orderAllocationRemoteDataSource: OrderAllocationRemoteDataSource,
) {
    /**
     * There is no caching or mapping here: the data source's Result is returned unchanged.
     */
    suspend fun getOrderAllocation(pickupId: String): Result<OrderAllocation> = withContext(Dispatchers.IO) {
        orderAllocationRemoteDataSource.getOrderAllocation(pickupId)
    }
}
