/*
 * Updates only the email and password of the registration by wrapping them in an
 * UpdateRegistrationDetail and passing it to RegistrationRepository.updateRegistrationDetail,
 * whose Result is returned unchanged.
 */
package com.weltanor.domain.user.registration

import com.weltanor.base.data.entities.Result
import com.weltanor.data.entities.SuccessResponse
import com.weltanor.data.entities.UpdateRegistrationDetail
import com.weltanor.data.repositories.registration.RegistrationRepository
import javax.inject.Inject

class UpdateRegistrationAccountDataUseCase @Inject constructor(
    private val registrationRepository: RegistrationRepository
) {
    /**
     * Sends only the account fields; null arguments stay null in the update payload.
     */
    suspend operator fun invoke(
        email: String?,
        password: String?
    ): Result<SuccessResponse> {
        // Only these two fields are named, so every other field keeps whatever default the type
        // declares.
        val registrationDetail = UpdateRegistrationDetail(
            email = email,
            password = password
        )

        return registrationRepository.updateRegistrationDetail(registrationDetail)
    }
}
