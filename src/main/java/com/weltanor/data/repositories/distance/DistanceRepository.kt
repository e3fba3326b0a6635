/*
 * Moves distance lookups onto the IO dispatcher and then delegates to DistanceDataSource, so a
 * caller on the main thread does not run the request there.
 */
package com.weltanor.data.repositories.distance

import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@Singleton
class DistanceRepository @Inject constructor(
        private val distanceDataSource: DistanceDataSource
){
    /**
     * The return type is inferred from the data source call.
     */
    suspend fun getDistanceFromLatLng(originLat: Double, originLng: Double,
                                      targetLat: Double, targetLng: Double) = withContext(Dispatchers.IO) {
        distanceDataSource.getDistanceFromLatLng(originLat, originLng, targetLat, targetLng)
    }
}
