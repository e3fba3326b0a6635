/*
 * Asks the distance repository for the distance between an origin and a target coordinate, passing
 * all four values by name so each one reaches its matching parameter.
 */
package com.weltanor.domain.distance

import com.weltanor.base.data.entities.Result
import com.weltanor.data.entities.Distance
import com.weltanor.data.repositories.distance.DistanceRepository

import javax.inject.Inject

class GetDistanceFromLatLngUseCase @Inject constructor(
    private val distanceRepository: DistanceRepository
) {
    suspend operator fun invoke(
        originLat: Double,
        originLng: Double,
        targetLat: Double,
        targetLng: Double,
    ): Result<Distance> = distanceRepository.getDistanceFromLatLng(
        originLat = originLat,
        originLng = originLng,
        targetLat = targetLat,
        targetLng = targetLng,
    )
}
