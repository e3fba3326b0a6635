/*
 * Saves a vehicle's operational registration data after uploading the registration certificate
 * photo and the KIR photo when either is a local path, then sends the region, fleet, plate, date
 * and photo fields to the repository. Both uploads use the shared image uploader, each with its
 * own tag, and run in order. The first upload error ends the call before anything is saved. Photo
 * values already containing "http" are kept as given.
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

class UpdateRegistrationOpsDataUseCase @Inject constructor(
    private val registrationRepository: RegistrationRepository,
    private val uploadImagesUseCase: UploadImagesUseCase
) {
    suspend operator fun invoke(
        regionId: String?,
        secondaryRegionId: String?,
        fleetTypeId: String?,
        productionYear: String?,
        licensePlateColorId: String?,
        licensePlate: String?,
        registrationCertificateExpiryDate: Long?,
        kirExpiryDate: Long?,
        registrationCertificateName: String?,
        registrationCertificatePhoto: String?,
        kirPhoto: String?
    ): Result<SuccessResponse> {
        // Holds the caller's value unless an upload succeeds, so null or a remote URL reaches the
        // request unchanged.
        var registrationCertificatePhotoSplit = registrationCertificatePhoto

        // Only local files are uploaded; values containing "http" are already remote
        if (registrationCertificatePhoto != null && !registrationCertificatePhoto.contains(
                "http"
            )
        ) {
            // The tag "registration_certificate" goes with the path so the uploader can tell this
            // image from the KIR one.
            val result = uploadImagesUseCase(
                listOf(
                    Pair(registrationCertificatePhoto, "registration_certificate")
                )
            )

            // An error result returns its errors as a new ErrorResult; any other result is cast to
            // Success.NotEmpty and its first list entry becomes the URL.
            when (result) {
                is ErrorResult -> return ErrorResult(result.errors)
                else -> (result as Success.NotEmpty).apply {
                    registrationCertificatePhotoSplit = (data as List<*>)[0] as String?
                }
            }
        }

        var kirPhotoSplit = kirPhoto

        // Unlike the certificate check, an empty string also skips the upload here, so an empty
        // KIR value is sent as empty rather than uploaded.
        if (!kirPhoto.isNullOrEmpty() && !kirPhoto.contains("http")) {
            val result = uploadImagesUseCase(
                listOf(
                    Pair(kirPhoto, "kir"),
                )
            )

            // This upload is reached only if the certificate upload did not fail, and its result
            // is handled the same way.
            when (result) {
                is ErrorResult -> return ErrorResult(result.errors)
                else -> (result as Success.NotEmpty).apply {
                    kirPhotoSplit = (data as List<*>)[0] as String?
                }
            }
        }

        // The certificate values fill the registration_certificate fields.
        val registrationDetail = UpdateRegistrationDetail(
            region = regionId,
            secondary_region = secondaryRegionId,
            fleet_type = fleetTypeId,
            production_year = productionYear,
            license_plate_color = licensePlateColorId,
            license_plate = licensePlate,
            registration_certificate_expiry_date = registrationCertificateExpiryDate?.toLocalDate(),
            kir_expiry_date = kirExpiryDate?.toLocalDate(),
            registration_certificate_name = registrationCertificateName,
            registration_certificate_photo_url = registrationCertificatePhotoSplit,
            kir_photo_url = kirPhotoSplit
        )

        // The repository's Result is returned as is, with no retry or mapping in this use case.
        return registrationRepository.updateRegistrationDetail(registrationDetail)
    }
}
