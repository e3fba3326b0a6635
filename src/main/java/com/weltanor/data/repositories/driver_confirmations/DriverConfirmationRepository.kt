/*
 * Offers three driver confirmation operations: reading the current confirmation, reading its
 * configuration, and updating a confirmation by id. Each method moves to Dispatchers.IO, calls the
 * remote data source and returns its Result unchanged.
 */
package com.weltanor.data.repositories.driver_confirmations

import com.weltanor.base.data.entities.Result
import com.weltanor.data.entities.DriverConfirmation
import com.weltanor.data.entities.DriverConfirmationConfig
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@Singleton
class DriverConfirmationRepository @Inject constructor(private val remoteDataSource: DriverConfirmationsRemoteDataSource) {

    /**
     * params is passed to the remote data source as-is. No keys or values are checked here.
     */
    suspend fun updateDriverConfirmation(id: String, params: HashMap<String, Any>): Result<DriverConfirmation> =
        withContext(Dispatchers.IO) {
            remoteDataSource.updateDriverConfirmation(id, params)
        }

    suspend fun getDriverConfirmationConfig(): Result<DriverConfirmationConfig> = withContext(Dispatchers.IO) {
        remoteDataSource.getDriverConfirmationConfig()
    }

    /**
     * Unlike the update, this takes no id, so the remote data source decides which confirmation is
     * returned.
     */
    suspend fun getDriverConfirmation(): Result<DriverConfirmation> = withContext(Dispatchers.IO) {
        remoteDataSource.getDriverConfirmation()
    }

}
