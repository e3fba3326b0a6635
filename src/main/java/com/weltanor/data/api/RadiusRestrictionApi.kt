/*
 * Retrofit call that asks the server for the radius restriction between an origin and a target
 * coordinate pair for one task type.
 */
package com.weltanor.data.api

import com.weltanor.data.entities.RadiusRestriction
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface RadiusRestrictionApi {
    /**
     * Each argument becomes a query parameter, and unlike most paths here this one has no trailing
     * slash.
     */
    @GET("radius-restriction")
    suspend fun getRadiusRestriction(
        @Query("origin_latitude") originLatitude: Double,
        @Query("origin_longitude") originLongitude: Double,
        @Query("target_latitude") targetLatitude: Double,
        @Query("target_longitude") targetLongitude: Double,
        @Query("task_type") taskType: String
    ): Response<RadiusRestriction>
}
