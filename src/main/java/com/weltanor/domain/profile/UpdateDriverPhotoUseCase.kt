/*
 * Replaces the driver's photo in two steps. The image is first uploaded through
 * UploadImagesUseCase, and the id that comes back is attached to the logged-in driver's profile
 * through ProfileRepository. The upload runs before the user is read, so it takes place even when
 * the user lookup then fails.
 */
package com.weltanor.domain.profile

import com.weltanor.base.data.entities.ErrorResult
import com.weltanor.base.data.entities.Result
import com.weltanor.base.data.entities.Success
import com.weltanor.data.entities.DriverPhoto
import com.weltanor.data.entities.ProfileDetail
import com.weltanor.data.repositories.profile.ProfileRepository
import com.weltanor.domain.UploadImagesUseCase
import com.weltanor.domain.user.GetLoggedInUserUseCase

import javax.inject.Inject

class UpdateDriverPhotoUseCase @Inject constructor(

    private val getLoggedInUserUseCase: GetLoggedInUserUseCase,
    private val profileRepository: ProfileRepository,
    private val uploadImagesUseCase: UploadImagesUseCase

) {

    suspend operator fun invoke(driverPhoto: String): Result<ProfileDetail> {
        val uploadImageResponse = uploadImagesUseCase(
            listOf(Pair(driverPhoto, "driver_photo"))
        )
        // Only the first upload result is used, which matches the single pair sent, tagged
        // driver_photo; an empty success becomes a bare ErrorResult.
        val temporaryFileId = when (uploadImageResponse) {
            is ErrorResult -> return ErrorResult(uploadImageResponse.errors)
            is Success.Empty -> return ErrorResult()
            is Success.NotEmpty -> uploadImageResponse.data[0]
        }

        val user = getLoggedInUserUseCase.invoke()
        // A null driver_id is sent as an empty string.
        return when (user) {
            is ErrorResult -> ErrorResult(user.errors)
            is Success.Empty -> return ErrorResult()
            is Success.NotEmpty -> profileRepository.updateDriverPhoto(
                user.data.driver_id ?: "",
                DriverPhoto(temporaryFileId)
            )
        }
    }

}
