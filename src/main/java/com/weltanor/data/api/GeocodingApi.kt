/*
 * Reverse-geocodes a point. latlng is one comma-joined string such as 1.5,103.25, and the map API
 * key is sent as a query parameter.
 */
package com.weltanor.data.api

import com.weltanor.data.entities.ReverseGeoCodingResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface GeocodingApi {
    @GET("geocode/json")
    suspend fun getAddressFromLatitudeLongitude(
        @Query("key") googleMapApiKey: String,
        @Query("latlng") latlng: String,
    ): Response<ReverseGeoCodingResponse?>
}
