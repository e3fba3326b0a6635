/*
 * Exposes four registration endpoints of RegistrationApi as suspend functions that each return a
 * Result. Every method follows one pattern: call the API, convert its response with toResult, and
 * run that inside safeApiCall, so callers get a Result instead of the raw API response. The class
 * keeps no state besides the injected API and is marked @Singleton, so the injector hands out one
 * shared instance.
 */
package com.weltanor.data.repositories.registration

import com.weltanor.base.data.entities.Result
import com.weltanor.base.extensions.toResult
import com.weltanor.base.util.safeApiCall
import com.weltanor.data.api.RegistrationApi
import com.weltanor.data.entities.RegistrationDetail
import com.weltanor.data.entities.RegistrationDropdownList
import com.weltanor.data.entities.RegistrationStage
import com.weltanor.data.entities.SuccessResponse
import com.weltanor.data.entities.UpdateRegistrationDetail

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Api access for registration data.
 */
@Singleton
class RegistrationRemoteDataSource @Inject constructor(
    private val registrationApi: RegistrationApi
) {

    suspend fun getRegistrationStage(): Result<RegistrationStage> = safeApiCall {
        registrationApi.getRegistrationStage().toResult()
    }

    suspend fun getRegistrationDetail(): Result<RegistrationDetail> = safeApiCall {
        registrationApi.getRegistrationDetail().toResult()
    }

    /**
     * Passes the given detail straight to the API; the reply is a SuccessResponse, not the updated
     * detail.
     */
    suspend fun updateRegistrationDetail(detail: UpdateRegistrationDetail): Result<SuccessResponse> =
        safeApiCall {
            registrationApi.updateRegistrationDetail(detail).toResult()
        }

    suspend fun getRegistrationDropdownList(): Result<RegistrationDropdownList> = safeApiCall {
        registrationApi.getDropdownList().toResult()
    }

}
