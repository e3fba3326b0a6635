/*
 * Groups the continuous-delivery-request calls: three reads give the current request status, the
 * selectable reason tags and the deliveries eligible for a request, and one POST submits a
 * request. Each returns a raw Response whose body is null whenever the status is not successful.
 */
package com.weltanor.data.api

import com.weltanor.data.entities.ContinuousDeliveryRequest
import com.weltanor.data.entities.EligibleContinuousDelivery
import com.weltanor.data.entities.ReasonTag
import com.weltanor.data.entities.RequestContinuousDelivery
import com.weltanor.data.entities.RequestContinuousDeliveryResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface ContinuousDeliveryRequestApi {
    @GET("continuous-delivery-request/request-status/")
    suspend fun getContinuousDeliveryRequestStatus(
    ): Response<ContinuousDeliveryRequest>

    @GET("continuous-delivery-request/reason-tags/")
    suspend fun getContinuousDeliveryRequestReasonTags(
    ): Response<List<ReasonTag>>

    @GET("continuous-delivery-request/eligible-deliveries/")
    suspend fun getEligibleDeliveries(
    ): Response<List<EligibleContinuousDelivery>>

    /**
     * The request body is non-null here, while the response body type is nullable.
     */
    @POST("continuous-delivery-request/")
    suspend fun requestContinuousDelivery(
        @Body requestBody: RequestContinuousDelivery,
    ): Response<RequestContinuousDeliveryResponse?>
}
