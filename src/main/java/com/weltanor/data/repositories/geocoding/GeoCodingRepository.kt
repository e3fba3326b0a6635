/*
 * Runs the reverse geocoding lookup on the IO dispatcher through GeoCodingRemoteDataSource.
 */
package com.weltanor.data.repositories.geocoding

import com.weltanor.base.data.entities.Result
import com.weltanor.data.entities.ReverseGeoCodingResponse
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@Singleton
class GeoCodingRepository @Inject constructor(
    private val geoCodingRemoteDataSource: GeoCodingRemoteDataSource
) {

    suspend fun getAddressFromLatLng(lat: Double, lng: Double): Result<ReverseGeoCodingResponse> {
        // The caller suspends rather than blocks while the remote source runs on IO, then resumes
        // in its own context with the Result.
        return withContext(Dispatchers.IO) {
            geoCodingRemoteDataSource.getAddressFromLatLng(lat, lng)
        }
    }

}
