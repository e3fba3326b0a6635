/*
 * Passes an origin point, a target point and a task type straight to the radius restriction
 * repository and returns its Result unchanged, with no checks or conversion here.
 */
package com.weltanor.domain.radius_restriction

import com.weltanor.base.data.entities.Result
import com.weltanor.data.entities.RadiusRestriction
import com.weltanor.data.repositories.radius_restriction.RadiusRestrictionRepository

import javax.inject.Inject

class GetRadiusRestrictionUseCase @Inject constructor(
    private val radiusRestrictionRepository: RadiusRestrictionRepository
) {
    /**
     * Coordinates go through as given, so any range check on latitude or longitude is left to the
     * repository.
     */
    suspend operator fun invoke(
        originLat: Double,
        originLng: Double,
        targetLat: Double,
        targetLng: Double,
        taskType: String
    ): Result<RadiusRestriction> {
        return radiusRestrictionRepository.getRadiusRestriction(
            originLat = originLat,
            originLng = originLng,
            targetLat = targetLat,
            targetLng = targetLng,
            taskType = taskType
        )
    }
}
