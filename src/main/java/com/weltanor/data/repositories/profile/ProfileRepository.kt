/*
 * Moves profile reads and driver photo updates onto Dispatchers.IO, then hands them to
 * ProfileRemoteDataSource. Its Result comes back unchanged, so callers can invoke these suspend
 * functions from any coroutine context.
 */
package com.weltanor.data.repositories.profile

import com.weltanor.base.data.entities.Result
import com.weltanor.data.entities.DriverPhoto
import com.weltanor.data.entities.ProfileDetail
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@Singleton
class ProfileRepository @Inject constructor(
    private val profileRemoteDataSource: ProfileRemoteDataSource
) {
    suspend fun getProfile(driverId: String): Result<ProfileDetail> = withContext(Dispatchers.IO) {
        profileRemoteDataSource.getProfile(driverId)
    }

    /**
     * The return type is inferred from the data source as a Result of ProfileDetail.
     */
    suspend fun updateDriverPhoto(driverId: String, driverPhoto: DriverPhoto) = withContext(Dispatchers.IO) {
        profileRemoteDataSource.updateDriverPhoto(driverId, driverPhoto)
    }
}
