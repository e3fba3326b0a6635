/*
 * Wraps the PickupsApi picklist calls for a pickup identified by pickupId: fetching and confirming
 * the summary, reading and updating the phone number, checking status and requesting approval.
 * Each method forwards to the matching API call inside safeApiCall and converts the response with
 * toResult, so each one returns a Result. The class holds no state beyond the injected API and
 * enforces no order between calls.
 */
package com.weltanor.data.repositories.pickup_picklist

import com.weltanor.base.data.entities.Result
import com.weltanor.base.extensions.toResult
import com.weltanor.base.util.safeApiCall
import com.weltanor.data.api.PickupsApi
import com.weltanor.data.entities.PicklistConfirmationResponse
import com.weltanor.data.entities.PicklistPhoneNumber
import com.weltanor.data.entities.PicklistRequestApprovalResponse
import com.weltanor.data.entities.PicklistStatus
import com.weltanor.data.entities.PicklistSummary
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PickupPicklistRemoteDataSource @Inject constructor(
    private val pickupsApi: PickupsApi,
) {
    suspend fun getPicklistSummary(pickupId: String): Result<PicklistSummary> {
        return safeApiCall { pickupsApi.getPicklistSummary(pickupId).toResult() }
    }

    suspend fun confirmPicklistSummary(pickupId: String): Result<PicklistConfirmationResponse> {
        return safeApiCall { pickupsApi.confirmPicklistSummary(pickupId).toResult() }
    }

    suspend fun getPhoneNumber(pickupId: String): Result<PicklistPhoneNumber> {
        return safeApiCall { pickupsApi.getPhoneNumber(pickupId).toResult() }
    }

    /**
     * params is passed through as given, with no key checks here. The Void type means a success
     * carries no usable payload, so callers can only tell success from failure.
     */
    suspend fun updatePhoneNumber(pickupId: String, params: HashMap<String, Any>): Result<Void> {
        return safeApiCall { pickupsApi.updatePhoneNumber(pickupId, params).toResult() }
    }

    suspend fun getPicklistStatus(pickupId: String): Result<PicklistStatus> {
        return safeApiCall { pickupsApi.getPicklistStatus(pickupId).toResult() }
    }

    suspend fun requestApproval(pickupId: String): Result<PicklistRequestApprovalResponse> {
        return safeApiCall { pickupsApi.requestApproval(pickupId).toResult() }
    }
}
