/*
 * Fetches and updates return tasks, return items, item confirmations and return-extension requests
 * through the injected ReturnsApi. Each public suspend method runs its API call inside safeApiCall
 * and converts the response with toResult, so callers receive a Result rather than the raw
 * response. The class keeps no state beyond the API reference.
 */
package com.weltanor.data.repositories.returns

import com.weltanor.base.data.entities.Result
import com.weltanor.base.extensions.toResult
import com.weltanor.base.util.safeApiCall
import com.weltanor.data.api.ReturnsApi
import com.weltanor.data.entities.RequestExtendReturn
import com.weltanor.data.entities.RequestExtendReturnInfo
import com.weltanor.data.entities.RequestExtendReturnResponse
import com.weltanor.data.entities.ReturnItem
import com.weltanor.data.entities.ReturnItemConfirmation
import com.weltanor.data.entities.tasks.ReturnTask
import java.util.HashMap
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ReturnsRemoteDataSource @Inject constructor(
    private val returnsApi: ReturnsApi
) {

    suspend fun getReturnTaskDetails(returnId: String): Result<ReturnTask> =
        safeApiCall {
            requestGetReturnTaskDetails(returnId)
        }

    /**
     * This private helper runs inside getReturnTaskDetails's safeApiCall block and does the same
     * work as the inline form used by getReturnItem.
     */
    private suspend fun requestGetReturnTaskDetails(returnId: String): Result<ReturnTask> {
        val response = returnsApi.getReturnDetails(returnId)
        return response.toResult()
    }

    suspend fun getReturnItem(returnId: String): Result<ReturnItem> = safeApiCall {
        returnsApi.getReturnItem(returnId).toResult()
    }

    suspend fun getReturnItemConfirmation(returnId: String): Result<ReturnItemConfirmation> = safeApiCall {
        returnsApi.getReturnItemConfirmation(returnId).toResult()
    }

    /**
     * params goes unchanged to returnsApi.updateReturnTask as the update body, and its keys and
     * values are not checked here.
     */
    suspend fun updateReturnTask(
        returnId: String,
        params: HashMap<String, Any>
    ): Result<ReturnTask> =
        safeApiCall {
            requestUpdateReturnTaskDetails(returnId, params)
        }

    private suspend fun requestUpdateReturnTaskDetails(
        returnId: String,
        params: HashMap<String, Any>
    ): Result<ReturnTask> {
        val response = returnsApi.updateReturnTask(returnId, params)
        return response.toResult()
    }

    suspend fun getRequestExtendReturnInfo(
        returnId: String
    ): Result<RequestExtendReturnInfo> = safeApiCall {
        returnsApi.getRequestExtendReturnInfo(returnId).toResult()
    }

    /**
     * The rer body is sent with returnId.
     */
    suspend fun requestExtendReturn(
        returnId: String,
        rer: RequestExtendReturn
    ): Result<RequestExtendReturnResponse> = safeApiCall {
        returnsApi.requestExtendReturn(returnId, rer).toResult()
    }
}
