/*
 * Lists incident tags and creates incidents under the v2 delivery-incidents path. Single-delivery
 * and group incidents share the same request and IncidentAction response types and differ only in
 * the URL, so the caller chooses the endpoint.
 */
package com.weltanor.data.api

import com.weltanor.data.entities.CreateDeliveryIncidentRequest
import com.weltanor.data.entities.DeliveryIncidentTag
import com.weltanor.data.entities.IncidentAction
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface DeliveryIncidentsApi {
    @GET("v2/delivery-incidents/tags/")
    suspend fun getDeliveryIncidentTags(
    ): Response<List<DeliveryIncidentTag>>

    @POST("v2/delivery-incidents/")
    suspend fun createDeliveryIncident(
        @Body requestBody: CreateDeliveryIncidentRequest
    ): Response<IncidentAction?>

    @POST("v2/delivery-incidents/groups/")
    suspend fun createDeliveryGroupIncident(
        @Body requestBody: CreateDeliveryIncidentRequest
    ): Response<IncidentAction?>

}
