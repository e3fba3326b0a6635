/*
 * Saves a driver's registration details after uploading any license or identity card photo that is
 * a local path, then sends the resulting URLs with the other fields to the repository. The two
 * uploads run one after another through the shared image uploader, each with its own tag. The
 * first upload error ends the call with that error before anything is saved. Photos that are null
 * or already contain "http" skip the upload and go into the request as given.
 */
package com.weltanor.domain.user.registration

import com.weltanor.base.data.entities.ErrorResult
import com.weltanor.base.data.entities.Result
import com.weltanor.base.data.entities.Success
import com.weltanor.base.extensions.toLocalDate
import com.weltanor.data.entities.SuccessResponse
import com.weltanor.data.entities.UpdateRegistrationDetail
import com.weltanor.data.repositories.registration.RegistrationRepository
import com.weltanor.domain.UploadImagesUseCase
import javax.inject.Inject

class UpdateRegistrationDriverDataUseCase @Inject constructor(
    private val registrationRepository: RegistrationRepository,
    private val uploadImagesUseCase: UploadImagesUseCase
) {
    suspend operator fun invoke(
        name: String?,
        dateOfBirth: Long?,
        address: String?,
        licenseType: String?,
        licenseExpiryDate: Long?,
        licenseNumber: String?,
        licensePhoto: String?,
        identityCardPhoto: String?
    ): Result<SuccessResponse> {
        // Starts as the caller's value, so a remote URL or null reaches the request unchanged;
        // only a successful upload replaces it.
        var licensePhotoSplit = licensePhoto

        // Only local files are uploaded; values containing "http" are already remote
        if (licensePhoto != null && !licensePhoto.contains("http")) {
            val result = uploadImagesUseCase(
                listOf(
                    Pair(licensePhoto, "license")
                )
            )

            // Any non-error result is cast to Success.NotEmpty, and the first entry of its list is
            // used as the URL of the single image sent.
            when (result) {
                is ErrorResult -> return ErrorResult(result.errors)
                else -> (result as Success.NotEmpty).apply {
                    licensePhotoSplit = (data as List<*>)[0] as String?
                }
            }
        }

        var identityCardPhotoSplit = identityCardPhoto

        // This upload runs only after the license photo step has succeeded, so a license upload
        // error means this upload never happens.
        if (identityCardPhoto != null && !identityCardPhoto.contains("http")) {
            val result = uploadImagesUseCase(
                listOf(
                    Pair(identityCardPhoto, "identity_card"),
                )
            )

            when (result) {
                is ErrorResult -> return ErrorResult(result.errors)
                else -> (result as Success.NotEmpty).apply {
                    identityCardPhotoSplit = (data as List<*>)[0] as String?
                }
            }
        }

        // Each date is converted with toLocalDate only when present, so null dates, like the other
        // null fields, are sent as null.
        val registrationDetail = UpdateRegistrationDetail(
            name = name,
            date_of_birth = dateOfBirth?.toLocalDate(),
            address = address,
            license_type = licenseType,
            license_expiry_date = licenseExpiryDate?.toLocalDate(),
            license_number = licenseNumber,
            license_photo_url = licensePhotoSplit,
            identity_card_photo_url = identityCardPhotoSplit
        )

        // The repository's Result is returned directly, so the save's success or failure reaches
        // the caller unchanged.
        return registrationRepository.updateRegistrationDetail(registrationDetail)
    }
}
