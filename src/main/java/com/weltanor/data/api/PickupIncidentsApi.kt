/*
 * Lists pickup incident tags and creates a pickup incident, returning the same IncidentAction type
 * that delivery incidents use. Unlike the delivery incident calls, these paths carry no v2 prefix,
 * and there is no group variant.
 */
package com.weltanor.data.api

import com.weltanor.data.entities.CreatePickupIncidentRequest
import com.weltanor.data.entities.IncidentAction
import com.weltanor.data.entities.PickupIncidentTag
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface PickupIncidentsApi {
    @GET("pickup-incidents/tags/")
    suspend fun getPickupIncidentTags(
    ): Response<List<PickupIncidentTag>>

    @POST("pickup-incidents/")
    suspend fun createPickupIncident(
        @Body requestBody: CreatePickupIncidentRequest
    ): Response<IncidentAction?>
}
