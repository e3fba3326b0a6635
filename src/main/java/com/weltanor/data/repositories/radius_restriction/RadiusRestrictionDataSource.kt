/*
 * Requests a RadiusRestriction from RadiusRestrictionApi for an origin coordinate, a target
 * coordinate and a task type. The call runs inside safeApiCall, and toResult converts the
 * response.
 */
package com.weltanor.data.repositories.radius_restriction

import com.weltanor.base.data.entities.Result
import com.weltanor.base.extensions.toResult
import com.weltanor.base.util.safeApiCall
import com.weltanor.data.api.RadiusRestrictionApi
import com.weltanor.data.entities.RadiusRestriction
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class RadiusRestrictionDataSource @Inject constructor(
    private val radiusRestrictionApi: RadiusRestrictionApi
){
    /**
     * All five arguments pass to the API in the same order, and no coordinate range is checked
     * here.
     */
    suspend fun getRadiusRestriction(originLat: Double, originLng: Double, targetLat: Double, targetLng: Double, taskType: String): Result<RadiusRestriction> = safeApiCall {
        radiusRestrictionApi.getRadiusRestriction(originLat, originLng, targetLat, targetLng, taskType).toResult()
    }
}
