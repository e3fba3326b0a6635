/*
 * Declares Retrofit suspend calls that read a driver's profile and change its photo, both
 * addressed by the same driver id path segment.
 */
package com.weltanor.data.api

import com.weltanor.data.entities.DriverPhoto
import com.weltanor.data.entities.ProfileDetail
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.Path

interface ProfileApi {
    @GET("drivers/{driverId}/")
    suspend fun getProfile(
        @Path("driverId") driverId: String
    ): Response<ProfileDetail>

    /**
     * The PATCH sends only the photo body, yet the reply is parsed as a full ProfileDetail.
     */
    @PATCH("drivers/{driverId}/")
    suspend fun updateDriverPhoto(
        @Path("driverId") driverId: String,
        @Body requestBody: DriverPhoto
    ): Response<ProfileDetail>
}
