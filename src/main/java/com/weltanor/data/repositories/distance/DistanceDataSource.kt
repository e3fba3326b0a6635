/*
 * Fetches the distance between two coordinate pairs from DistanceApi and returns it as a
 * Result<Distance>, converting the API response with toResult inside safeApiCall.
 */
package com.weltanor.data.repositories.distance

import com.weltanor.base.data.entities.Result
import com.weltanor.base.extensions.toResult
import com.weltanor.base.util.safeApiCall
import com.weltanor.data.api.DistanceApi
import com.weltanor.data.entities.Distance
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class DistanceDataSource @Inject constructor(
        private val distanceApi: DistanceApi
) {
    /**
     * Coordinates go to the API in the same order they arrive: origin before target, latitude
     * before longitude.
     */
    suspend fun getDistanceFromLatLng(originLat: Double, originLng: Double,
                                      targetLat: Double, targetLng: Double): Result<Distance>
            = safeApiCall {
            distanceApi.getDistance(originLat, originLng, targetLat, targetLng)
                    .toResult()
    }
}
