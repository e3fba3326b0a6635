/*
 * Declares the per-pickup calls, each keyed by a pickupId in the path. Reads cover the pickup, its
 * lines and unload lines, its order allocation, an additional-delivery check, and the picklist
 * status and summary. Writes update the pickup, confirm the picklist, change its phone number,
 * request approval and post location feedback. The picklist calls share one picklist sub-path, and
 * the phone number has a GET and a POST on the same URL. Each call returns a raw Response whose
 * body is null whenever the status is not successful.
 */
package com.weltanor.data.api

import com.weltanor.data.entities.AdditionalDelivery
import com.weltanor.data.entities.LocationFeedbackRequest
import com.weltanor.data.entities.LocationFeedbackResponse
import com.weltanor.data.entities.OrderAllocation
import com.weltanor.data.entities.PicklistConfirmationResponse
import com.weltanor.data.entities.PicklistPhoneNumber
import com.weltanor.data.entities.PicklistRequestApprovalResponse
import com.weltanor.data.entities.PicklistStatus
import com.weltanor.data.entities.PicklistSummary
import com.weltanor.data.entities.PickupLine
import com.weltanor.data.entities.tasks.PickupTask
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface PickupsApi {
    @GET("pickups/{pickupId}/")
    suspend fun getPickupDetails(
        @Path("pickupId") pickupId: String,
    ): Response<PickupTask>

    @GET("pickups/{pickupId}/pickup-lines/")
    suspend fun getPickupLines(
        @Path("pickupId") pickupId: String,
    ): Response<List<PickupLine>>

    /**
     * Uses the same PickupLine type as getPickupLines but reads from a separate unload path.
     */
    @GET("pickups/{pickupId}/unload-pickup-lines/")
    suspend fun getUnloadPickupLines(
        @Path("pickupId") pickupId: String,
    ): Response<List<PickupLine>>

    @GET("pickups/{pickupId}/order-allocation")
    suspend fun getOrderAllocation(
        @Path("pickupId") pickupId: String,
    ): Response<OrderAllocation>

    /**
     * The map body must hold non-null values, unlike the nullable-value maps of the delivery
     * updates.
     */
    @PUT("pickups/{pickupId}/")
    suspend fun updatePickupTask(
        @Path("pickupId") pickupId: String,
        @Body requestBody: HashMap<String, Any>
    ): Response<PickupTask?>

    @GET("pickups/{pickupId}/check-additional-delivery/")
    suspend fun checkAdditionalDelivery(
        @Path("pickupId") pickupId: String,
    ): Response<AdditionalDelivery>

    @GET("pickups/{pickupId}/picklist/status/")
    suspend fun getPicklistStatus(
        @Path("pickupId") pickupId: String,
    ): Response<PicklistStatus>

    /**
     * The summary body type is nullable, so a success may still carry no summary.
     */
    @GET("pickups/{pickupId}/picklist/")
    suspend fun getPicklistSummary(
        @Path("pickupId") pickupId: String,
    ): Response<PicklistSummary?>

    /**
     * Confirmation sends no body; the pickup id in the path is the whole request.
     */
    @POST("pickups/{pickupId}/picklist/confirmation/")
    suspend fun confirmPicklistSummary(
        @Path("pickupId") pickupId: String,
    ): Response<PicklistConfirmationResponse>

    @GET("pickups/{pickupId}/picklist/update-phone-number/")
    suspend fun getPhoneNumber(
        @Path("pickupId") pickupId: String,
    ): Response<PicklistPhoneNumber>

    /**
     * Posts a non-null map to the same path that the GET above reads from; the response has no
     * body.
     */
    @POST("pickups/{pickupId}/picklist/update-phone-number/")
    suspend fun updatePhoneNumber(
        @Path("pickupId") pickupId: String,
        @Body requestBody: HashMap<String, Any>
    ): Response<Void?>

    @POST("pickups/{pickupId}/picklist/request-approval/")
    suspend fun requestApproval(
        @Path("pickupId") pickupId: String,
    ): Response<PicklistRequestApprovalResponse?>

    @POST("pickups/{pickupId}/feedback")
    suspend fun updatePickupLocation(
        @Path("pickupId") pickupId: String,
        @Body requestBody: LocationFeedbackRequest?
    ): Response<LocationFeedbackResponse?>
}
