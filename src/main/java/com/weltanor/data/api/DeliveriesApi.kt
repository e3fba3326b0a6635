/*
 * Declares the per-delivery calls, each keyed by a deliveryId placed into the path. Reads cover
 * the delivery itself, its group deliveries, its group store, its lines, a GMV check and the total
 * price. Writes skip a delivery, update the delivery or its group store, and post location
 * feedback. Apart from feedback, the writes take loose HashMap bodies, so field names and value
 * types are not checked at compile time. Every call returns a raw Response that the caller must
 * check for success.
 */
package com.weltanor.data.api

import com.weltanor.data.api.contract.TotalPriceResponse
import com.weltanor.data.entities.CheckGmvResponse
import com.weltanor.data.entities.DeliveryGroupDeliveries
import com.weltanor.data.entities.DeliveryGroupTask
import com.weltanor.data.entities.DeliveryLine
import com.weltanor.data.entities.LocationFeedbackRequest
import com.weltanor.data.entities.LocationFeedbackResponse
import com.weltanor.data.entities.tasks.DeliveryTask
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface DeliveriesApi {
    @GET("deliveries/{deliveryId}/check-gmv")
    suspend fun checkGmv(
        @Path("deliveryId") deliveryId: String,
    ): Response<CheckGmvResponse>

    @GET("deliveries/{deliveryId}/")
    suspend fun getDeliveryDetails(
        @Path("deliveryId") deliveryId: String,
    ): Response<DeliveryTask>

    @GET("deliveries/{deliveryId}/group-deliveries/")
    suspend fun getDeliveryGroupDeliveries(
        @Path("deliveryId") deliveryId: String,
    ): Response<DeliveryGroupDeliveries>

    @GET("deliveries/{deliveryId}/group-store/")
    suspend fun getDeliveryGroupDetail(
        @Path("deliveryId") deliveryId: String,
    ): Response<DeliveryGroupTask>

    @GET("deliveries/{deliveryId}/delivery-lines/")
    suspend fun getDeliveryLines(
        @Path("deliveryId") deliveryId: String,
    ): Response<List<DeliveryLine>>

    /**
     * Only this call uses the v2 path prefix; the others here sit under the unversioned deliveries
     * path.
     */
    @GET("v2/deliveries/{deliveryId}/total-price/")
    suspend fun getTotalPrice(
        @Path("deliveryId") deliveryId: String,
    ): Response<TotalPriceResponse>

    /**
     * Skipping is a POST whose map values must be non-null, whereas the two PUT updates below
     * accept null values in their maps.
     */
    @POST("deliveries/{deliveryId}/skip-delivery/")
    suspend fun skipDelivery(
        @Path("deliveryId") deliveryId: String,
        @Body requestBody: HashMap<String, Any>
    ): Response<DeliveryTask?>

    @PUT("deliveries/{deliveryId}/")
    suspend fun updateDeliveryTask(
        @Path("deliveryId") deliveryId: String,
        @Body requestBody: HashMap<String, Any?>
    ): Response<DeliveryTask?>

    @PUT("deliveries/{deliveryId}/group-store/")
    suspend fun updateDeliveryGroupTask(
        @Path("deliveryId") deliveryId: String,
        @Body requestBody: HashMap<String, Any?>
    ): Response<DeliveryGroupTask?>

    /**
     * Takes the same LocationFeedbackRequest and response types as PickupsApi.updatePickupLocation
     * and differs only in the resource path.
     */
    @POST("deliveries/{deliveryId}/feedback")
    suspend fun updateDeliveryLocation(
        @Path("deliveryId") deliveryId: String,
        @Body requestBody: LocationFeedbackRequest?
    ): Response<LocationFeedbackResponse?>
}
