/*
 * Loads the logged-in user's profile. The user lookup runs first and only a non-empty success
 * reaches ProfileRepository. User errors are forwarded, and an empty user becomes a bare
 * ErrorResult.
 */
package com.weltanor.domain.profile

import com.weltanor.base.data.entities.ErrorResult
import com.weltanor.base.data.entities.Result
import com.weltanor.base.data.entities.Success
import com.weltanor.data.entities.ProfileDetail
import com.weltanor.data.repositories.profile.ProfileRepository
import com.weltanor.domain.user.GetLoggedInUserUseCase

import javax.inject.Inject

open class GetProfileUseCase @Inject constructor(

    private val getLoggedInUserUseCase: GetLoggedInUserUseCase,
    private val profileRepository: ProfileRepository

) {

    suspend operator fun invoke(): Result<ProfileDetail> {
        val user = getLoggedInUserUseCase.invoke()
        when (user) {
            is ErrorResult -> return ErrorResult(user.errors)
            is Success.Empty -> return ErrorResult()
            is Success.NotEmpty -> {
                // A null driver_id is sent as an empty string instead of ending the call here.
                return profileRepository.getProfile(user.data.driver_id ?: "")
            }
        }
    }

}
