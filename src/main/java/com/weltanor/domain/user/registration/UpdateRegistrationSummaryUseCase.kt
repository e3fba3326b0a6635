/*
 * Finishes the registration through the same RegistrationRepository.updateRegistrationDetail call
 * that the account-data update uses, but its payload names only is_incomplete. The repository's
 * Result is returned as is.
 */
package com.weltanor.domain.user.registration

import com.weltanor.base.data.entities.Result
import com.weltanor.data.entities.SuccessResponse
import com.weltanor.data.entities.UpdateRegistrationDetail
import com.weltanor.data.repositories.registration.RegistrationRepository
import javax.inject.Inject

class UpdateRegistrationSummaryUseCase @Inject constructor(
    private val registrationRepository: RegistrationRepository
) {
    /**
     * Submits the registration: the update payload only marks it complete (is_incomplete false).
     */
    suspend operator fun invoke(): Result<SuccessResponse> {
        // No other field is named, so none of the account data is sent again here.
        val registrationDetail = UpdateRegistrationDetail(
            is_incomplete = false
        )

        return registrationRepository.updateRegistrationDetail(registrationDetail)
    }
}
