/*
 * Turns a latitude and longitude into an address by passing the coordinates to
 * GeoCodingRepository.
 */
package com.weltanor.domain.geocoding

import com.weltanor.base.data.entities.Result
import com.weltanor.data.entities.ReverseGeoCodingResponse
import com.weltanor.data.repositories.geocoding.GeoCodingRepository

import javax.inject.Inject

class GetAddressFromLatLngUseCase @Inject constructor(
    private val geoCodingRepository: GeoCodingRepository
) {
    /**
     * The coordinates are not range-checked here, and the repository's Result is returned
     * unchanged.
     */
    suspend operator fun invoke(lat: Double, lng: Double): Result<ReverseGeoCodingResponse> {
        return geoCodingRepository.getAddressFromLatLng(lat, lng)
    }
}
