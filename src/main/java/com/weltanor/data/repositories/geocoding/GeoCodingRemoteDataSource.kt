/*
 * Asks GeocodingApi for the address at a latitude and longitude and returns the answer as a
 * Result, for GeoCodingRepository to call.
 */
package com.weltanor.data.repositories.geocoding

import com.weltanor.base.data.entities.Result
import com.weltanor.base.extensions.toResult
import com.weltanor.base.util.safeApiCall
import com.weltanor.data.api.GeocodingApi
import com.weltanor.data.entities.ReverseGeoCodingResponse
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GeoCodingRemoteDataSource @Inject constructor(
    private val geocodingApi: GeocodingApi
) {

    suspend fun getAddressFromLatLng(lat: Double, lng: Double): Result<ReverseGeoCodingResponse> {
        return safeApiCall {
            // Coordinates go as one "lat,lng" string, so 52.5 and 13.4 become "52.5,13.4"; the
            // first argument is a fixed literal.
            geocodingApi.getAddressFromLatitudeLongitude(
                "YOUR_GEOCODING_API_KEY",
                "${lat},${lng}"
            ).toResult()
        }
    }

}
