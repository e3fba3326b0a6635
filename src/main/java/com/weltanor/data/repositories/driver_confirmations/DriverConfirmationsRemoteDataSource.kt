/*
 * Reads the driver confirmation and its config, and updates the confirmation, through
 * DriverConfirmationApi; each public suspend method hands a private request method to safeApiCall,
 * and that request method converts the API response with toResult.
 */
package com.weltanor.data.repositories.driver_confirmations

import com.weltanor.base.data.entities.Result
import com.weltanor.base.extensions.toResult
import com.weltanor.base.util.safeApiCall
import com.weltanor.data.api.DriverConfirmationApi
import com.weltanor.data.entities.DriverConfirmation
import com.weltanor.data.entities.DriverConfirmationConfig
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Keeps no state besides the injected API, so one shared instance serves all callers.
 */
@Singleton
class DriverConfirmationsRemoteDataSource @Inject constructor(
        private val driverConfirmationApi: DriverConfirmationApi
) {
    suspend fun getDriverConfirmation(): Result<DriverConfirmation> {
        return safeApiCall { requestGetDriverConfirmation() }
    }

    /**
     * Kept private so callers reach the API only through the safeApiCall wrappers.
     */
    private suspend fun requestGetDriverConfirmation(): Result<DriverConfirmation> {
        val response = driverConfirmationApi.getDriverConfirmation()
        return response.toResult()
    }

    suspend fun getDriverConfirmationConfig(): Result<DriverConfirmationConfig> {
        return safeApiCall { requestGetDriverConfirmationConfig() }
    }

    private suspend fun requestGetDriverConfirmationConfig(): Result<DriverConfirmationConfig> {
        val response = driverConfirmationApi.getDriverConfirmationConfig()
        return response.toResult()
    }

    /**
     * confirmId and params may be null; they are passed to the API unchanged, with no check here.
     */
    suspend fun updateDriverConfirmation(
           confirmId: String?,
            params: HashMap<String, Any>?
    ): Result<DriverConfirmation> {
        // The request is passed as a lambda, so it runs inside safeApiCall rather than before it.
        return safeApiCall { requestUpdateDriverConfirmation(confirmId, params) }
    }

    private suspend fun requestUpdateDriverConfirmation(
        confirmId: String?,
        params: HashMap<String, Any>?
    ): Result<DriverConfirmation> {
        val response = driverConfirmationApi.updateDriverConfirmation(confirmId, params)
        return response.toResult()
    }
}
