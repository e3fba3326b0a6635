/*
 * Fetches a driver's profile and uploads a new driver photo through ProfileApi. Each call runs
 * inside safeApiCall, and toResult converts the API response, so callers receive a Result of
 * ProfileDetail.
 */
package com.weltanor.data.repositories.profile

import com.weltanor.base.data.entities.Result
import com.weltanor.base.extensions.toResult
import com.weltanor.base.util.safeApiCall
import com.weltanor.data.api.ProfileApi
import com.weltanor.data.entities.DriverPhoto
import com.weltanor.data.entities.ProfileDetail
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ProfileRemoteDataSource @Inject constructor(private val profileApi: ProfileApi) {
    suspend fun getProfile(driverId: String): Result<ProfileDetail> = safeApiCall {
        profileApi.getProfile(driverId).toResult()
    }

    /**
     * The photo update also yields a ProfileDetail, the same type that getProfile returns.
     */
    suspend fun updateDriverPhoto(driverId: String, driverPhoto: DriverPhoto): Result<ProfileDetail> =
        safeApiCall {
            profileApi.updateDriverPhoto(driverId, driverPhoto).toResult()
        }
}
