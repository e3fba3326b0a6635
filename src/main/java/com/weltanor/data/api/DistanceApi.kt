/*
 * Asks the server for the distance between an origin point and a target point, each given as
 * latitude and longitude query parameters.
 */
package com.weltanor.data.api

import com.weltanor.data.entities.Distance
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface DistanceApi {
    @GET("distance")
    suspend fun getDistance(
        @Query("origin_latitude") originLatitude: Double,
        @Query("origin_longitude") originLongitude: Double,
        @Query("target_latitude") targetLatitude: Double,
        @Query("target_longitude") targetLongitude: Double,
    ): Response<Distance>
}
