/*
 * Moves each registration request onto the IO dispatcher, then delegates to
 * RegistrationRemoteDataSource and returns its Result unchanged. The four methods mirror the data
 * source one for one. Callers may call them from any coroutine context, such as the main thread:
 * the network work runs on IO, and the caller resumes in its own context once withContext returns.
 */
package com.weltanor.data.repositories.registration

import com.weltanor.base.data.entities.Result
import com.weltanor.data.entities.RegistrationDetail
import com.weltanor.data.entities.RegistrationDropdownList
import com.weltanor.data.entities.RegistrationStage
import com.weltanor.data.entities.SuccessResponse
import com.weltanor.data.entities.UpdateRegistrationDetail

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RegistrationRepository @Inject constructor(
    private val remoteDataSource: RegistrationRemoteDataSource
) {

    suspend fun getRegistrationStage(): Result<RegistrationStage> = withContext(Dispatchers.IO) {
        remoteDataSource.getRegistrationStage()
    }


    suspend fun getRegistrationDetail(): Result<RegistrationDetail> = withContext(Dispatchers.IO) {
        remoteDataSource.getRegistrationDetail()
    }

    suspend fun updateRegistrationDetail(detail: UpdateRegistrationDetail): Result<SuccessResponse> =
        withContext(Dispatchers.IO) {
            remoteDataSource.updateRegistrationDetail(detail)
        }

    suspend fun getRegistrationDropdownList(): Result<RegistrationDropdownList> = withContext(Dispatchers.IO) {
        remoteDataSource.getRegistrationDropdownList()
    }


}
