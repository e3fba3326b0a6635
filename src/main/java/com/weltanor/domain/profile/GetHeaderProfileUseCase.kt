/*
 * Builds the profile used for a header in two steps: it reads the logged-in user, then loads that
 * driver's profile from ProfileRepository. Unlike GetProfileUseCase, a failed profile load does
 * not fail the call; a profile built from the user's own name and phone is returned instead.
 */
package com.weltanor.domain.profile

import com.weltanor.base.data.entities.ErrorResult
import com.weltanor.base.data.entities.Result
import com.weltanor.base.data.entities.Success
import com.weltanor.data.entities.ProfileDetail
import com.weltanor.data.repositories.profile.ProfileRepository
import com.weltanor.domain.user.GetLoggedInUserUseCase

import javax.inject.Inject

open class GetHeaderProfileUseCase @Inject constructor(

    private val getLoggedInUserUseCase: GetLoggedInUserUseCase,
    private val profileRepository: ProfileRepository

) {

    suspend operator fun invoke(): Result<ProfileDetail> {
        val user = getLoggedInUserUseCase.invoke()
        when (user) {
            is ErrorResult -> return ErrorResult(user.errors)
            is Success.Empty -> return ErrorResult()
            is Success.NotEmpty -> {
                val currentDriverId = user.data.driver_id
                // A null or empty driver_id ends the call with a bare ErrorResult before the
                // repository is queried.
                if (currentDriverId.isNullOrEmpty()) return ErrorResult()

                val profile = profileRepository.getProfile(user.data.driver_id!!)
                // Fall back to the logged-in user's name and phone when the profile can't be loaded
                return if (profile is ErrorResult) {
                    // The first ProfileDetail field is left null in this fallback.
                    Success.NotEmpty(ProfileDetail(null, user.data.name, user.data.phone))
                } else profile
            }
        }
    }

}
