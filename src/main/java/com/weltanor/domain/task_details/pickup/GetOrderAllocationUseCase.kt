/*
 * Loads the order allocation for a pickup by passing its id to the repository and returning the
 * repository's Result as is.
 */
package com.weltanor.domain.task_details.pickup

import com.weltanor.base.data.entities.Result
import com.weltanor.data.entities.OrderAllocation
import com.weltanor.data.repositories.pickup_order_allocation.OrderAllocationRepository

import javax.inject.Inject

class GetOrderAllocationUseCase @Inject constructor(
    private val orderAllocationRepository: OrderAllocationRepository
) {
    suspend operator fun invoke(pickupId: String): Result<OrderAllocation> {
        return orderAllocationRepository.getOrderAllocation(pickupId)
    }
}
