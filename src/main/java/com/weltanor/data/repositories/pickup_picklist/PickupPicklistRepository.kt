/*
 * Exposes pickup picklist operations keyed by a pickup id: summary fetch and confirmation, phone
 * number read and update, status lookup and approval request. Each method suspends the caller,
 * runs the matching remote data source call on the IO dispatcher, and returns its Result
 * unchanged. No state is kept between calls, so they can be made in any order.
 */
package com.weltanor.data.repositories.pickup_picklist

import com.weltanor.base.data.entities.Result
import com.weltanor.data.entities.PicklistConfirmationResponse
import com.weltanor.data.entities.PicklistPhoneNumber
import com.weltanor.data.entities.PicklistRequestApprovalResponse
import com.weltanor.data.entities.PicklistStatus
import com.weltanor.data.entities.PicklistSummary
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Scoped as a singleton, so every injection point in that component shares one instance and its
 * remote data source.
 */
@Singleton
class PickupPicklistRepository @Inject constructor(
    private val remoteDataSource: PickupPicklistRemoteDataSource
) {

    suspend fun getPicklistSummary(pickupId: String): Result<PicklistSummary> {
        // Switching to the IO dispatcher lets callers invoke this from the main thread; the caller
        // resumes once the remote call returns.
        return withContext(Dispatchers.IO) {
            remoteDataSource.getPicklistSummary(pickupId)
        }
    }

    suspend fun confirmPicklistSummary(pickupId: String): Result<PicklistConfirmationResponse> {
        return withContext(Dispatchers.IO) {
            remoteDataSource.confirmPicklistSummary(pickupId)
        }
    }

    suspend fun getPhoneNumber(pickupId: String): Result<PicklistPhoneNumber> {
        return withContext(Dispatchers.IO) {
            remoteDataSource.getPhoneNumber(pickupId)
        }
    }

    /**
     * The params map is forwarded as given, with no key or value checks here; the Void result only
     * signals success or failure.
     */
    suspend fun updatePhoneNumber(
        pickupId: String,
        params: HashMap<String, Any>
    ): Result<Void> {
        return withContext(Dispatchers.IO) {
            remoteDataSource.updatePhoneNumber(pickupId, params)
        }
    }

    suspend fun getPicklistStatus(pickupId: String): Result<PicklistStatus> {
        return withContext(Dispatchers.IO) {
            remoteDataSource.getPicklistStatus(pickupId)
        }
    }

    suspend fun requestApproval(pickupId: String): Result<PicklistRequestApprovalResponse> {
        return withContext(Dispatchers.IO) {
            remoteDataSource.requestApproval(pickupId)
        }
    }
}
