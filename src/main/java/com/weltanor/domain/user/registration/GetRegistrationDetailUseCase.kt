/*
 * Exposes the repository's registration-detail fetch as an injectable callable whose suspend
 * invoke returns the repository Result unchanged.
 */
package com.weltanor.domain.user.registration

import com.weltanor.base.data.entities.Result
import com.weltanor.data.entities.RegistrationDetail
import com.weltanor.data.repositories.registration.RegistrationRepository
import javax.inject.Inject

class GetRegistrationDetailUseCase @Inject constructor(
    private val registrationRepository: RegistrationRepository
) {
    suspend operator fun invoke(): Result<RegistrationDetail> {
        return registrationRepository.getRegistrationDetail()
    }
}
