/*
 * Fetches the single banner message with a parameterless GET that returns the raw Response.
 */
package com.weltanor.data.api

import com.weltanor.data.entities.Banner
import retrofit2.Response
import retrofit2.http.GET

interface BannersApi {
    @GET("banners/")
    suspend fun getBannerMessage(
    ): Response<Banner>
}
