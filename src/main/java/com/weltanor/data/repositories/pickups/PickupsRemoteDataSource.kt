/*
 * Each public method sends one PickupsApi request for a pickup id, passes it to safeApiCall and
 * converts the response with toResult, so callers get a Result of a PickupTask or a list of
 * PickupLine rather than the raw response. The two task methods go through private request
 * helpers, while the two line methods make the same call inline. No state is kept between calls.
 */
package com.weltanor.data.repositories.pickups

import com.weltanor.base.data.entities.Result
import com.weltanor.base.extensions.toResult
import com.weltanor.base.util.safeApiCall
import com.weltanor.data.api.PickupsApi
import com.weltanor.data.entities.PickupLine
import com.weltanor.data.entities.tasks.PickupTask
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PickupsRemoteDataSource @Inject constructor(
    private val pickupApi: PickupsApi
) {

    suspend fun getPickupTaskDetails(pickupId: String): Result<PickupTask> {
        return safeApiCall { requestGetPickupTaskDetails(pickupId) }
    }

    private suspend fun requestGetPickupTaskDetails(pickupId: String): Result<PickupTask> {
        return pickupApi.getPickupDetails(pickupId).toResult()
    }

    /**
     * params is passed on to the API as given, with no keys checked or added here.
     */
    suspend fun updatePickupTask(pickupId: String, params: HashMap<String, Any>): Result<PickupTask> {
        return safeApiCall { requestUpdatePickupTask(pickupId, params) }
    }

    private suspend fun requestUpdatePickupTask(pickupId: String, params: HashMap<String, Any>): Result<PickupTask> {
        return pickupApi.updatePickupTask(pickupId, params).toResult()
    }

    suspend fun getPickupLines(pickupId: String): Result<List<PickupLine>> {
        return safeApiCall {
            pickupApi
                .getPickupLines(pickupId)
                .toResult()
        }
    }

    suspend fun getUnloadPickupLines(pickupId: String): Result<List<PickupLine>> {
        return safeApiCall {
            pickupApi
                .getUnloadPickupLines(pickupId)
                .toResult()
        }
    }

}
