/*
 * Wraps four ContinuousDeliveryRequestApi calls (request status, eligible deliveries, reason tags
 * and submitting a request), each converted with toResult inside safeApiCall and returned as a
 * Result. The calls are independent, share no state and run on the caller's dispatcher.
 */
package com.weltanor.data.repositories.continuous_delivery_request

import com.weltanor.base.data.entities.Result
import com.weltanor.base.extensions.toResult
import com.weltanor.base.util.safeApiCall
import com.weltanor.data.api.ContinuousDeliveryRequestApi
import com.weltanor.data.entities.ContinuousDeliveryRequest
import com.weltanor.data.entities.EligibleContinuousDelivery
import com.weltanor.data.entities.ReasonTag
import com.weltanor.data.entities.RequestContinuousDelivery
import com.weltanor.data.entities.RequestContinuousDeliveryResponse

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ContinuousDeliveryRequestDataSource @Inject constructor(
    private val continuousDeliveryRequestApi: ContinuousDeliveryRequestApi
) {

    suspend fun getContinuousDeliveryRequestStatus(): Result<ContinuousDeliveryRequest> =
        safeApiCall {
            continuousDeliveryRequestApi.getContinuousDeliveryRequestStatus().toResult()
        }

    suspend fun getEligibleDeliveries(): Result<List<EligibleContinuousDelivery>> = safeApiCall {
        continuousDeliveryRequestApi.getEligibleDeliveries().toResult()
    }

    suspend fun getContinuousDeliveryRequestReasonTags(): Result<List<ReasonTag>> = safeApiCall {
        continuousDeliveryRequestApi.getContinuousDeliveryRequestReasonTags().toResult()
    }

    /**
     * Sends the given RequestContinuousDelivery to the API and returns its response; unlike the
     * three reads above, this call takes input from the caller.
     */
    suspend fun requestContinuousDelivery(delivery: RequestContinuousDelivery): Result<RequestContinuousDeliveryResponse> =
        safeApiCall {
            continuousDeliveryRequestApi.requestContinuousDelivery(delivery).toResult()
        }

}
