/*
 * Shifts radius restriction lookups onto Dispatchers.IO and delegates them unchanged to
 * RadiusRestrictionDataSource, so the network call does not run on the caller's dispatcher.
 */
package com.weltanor.data.repositories.radius_restriction

import com.weltanor.base.data.entities.Result
import com.weltanor.data.entities.RadiusRestriction
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@Singleton
class RadiusRestrictionRepository @Inject constructor(
    private val radiusRestrictionDataSource: RadiusRestrictionDataSource
){
    /**
     * Arguments keep the data source's order: origin latitude, origin longitude, target latitude,
     * target longitude, then task type.
     */
    suspend fun getRadiusRestriction(originLat: Double, originLng: Double, targetLat: Double, targetLng: Double, taskType: String): Result<RadiusRestriction> =
        withContext(Dispatchers.IO) {
            radiusRestrictionDataSource.getRadiusRestriction(originLat, originLng, targetLat, targetLng, taskType)
        }
}
