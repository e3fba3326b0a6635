/*
 * Retrofit calls for one return task, each addressed by the return id in the path. They cover
 * reading and updating the task, fetching its item and confirmation, posting location feedback,
 * and reading or submitting an extension request. Both the read and the update reply with a
 * ReturnTask, so callers can refresh their state from the update reply.
 */
package com.weltanor.data.api

import com.weltanor.data.entities.LocationFeedbackRequest
import com.weltanor.data.entities.LocationFeedbackResponse
import com.weltanor.data.entities.RequestExtendReturn
import com.weltanor.data.entities.RequestExtendReturnInfo
import com.weltanor.data.entities.RequestExtendReturnResponse
import com.weltanor.data.entities.ReturnItem
import com.weltanor.data.entities.ReturnItemConfirmation
import com.weltanor.data.entities.tasks.ReturnTask
import java.util.HashMap
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface ReturnsApi {
    @GET("return-tasks/{returnId}/")
    suspend fun getReturnDetails(
        @Path("returnId") returnId: String
    ): Response<ReturnTask>

    /**
     * The body is an untyped map, so its field names and value types are whatever the caller puts
     * in, with no compile-time check.
     */
    @PUT("return-tasks/{returnId}/")
    suspend fun updateReturnTask(
        @Path("returnId") returnId: String,
        @Body requestBody: HashMap<String, Any>
    ): Response<ReturnTask>

    @GET("return-tasks/{returnId}/confirmation/")
    suspend fun getReturnItemConfirmation(
        @Path("returnId") returnId: String
    ): Response<ReturnItemConfirmation>

    @GET("return-tasks/{returnId}/return-item/")
    suspend fun getReturnItem(
        @Path("returnId") returnId: String
    ): Response<ReturnItem>

    /**
     * Unlike its neighbours, this path has no trailing slash.
     */
    @POST("return-tasks/{returnId}/feedback")
    suspend fun updateReturnLocation(
        @Path("returnId") returnId: String,
        @Body requestBody: LocationFeedbackRequest
    ): Response<LocationFeedbackResponse>

    /**
     * GET and POST share the request-extend path: this one reads extension info, and the next
     * submits a request.
     */
    @GET("return-tasks/{returnId}/request-extend/")
    suspend fun getRequestExtendReturnInfo(
        @Path("returnId") returnId: String
    ): Response<RequestExtendReturnInfo>

    @POST("return-tasks/{returnId}/request-extend/")
    suspend fun requestExtendReturn(
        @Path("returnId") returnId: String,
        @Body requestBody: RequestExtendReturn
    ): Response<RequestExtendReturnResponse>
}
