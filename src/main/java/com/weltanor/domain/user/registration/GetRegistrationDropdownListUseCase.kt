/*
 * Fetches the registration dropdown list by delegating straight to the injected repository,
 * passing its Result through without mapping or error handling.
 */
package com.weltanor.domain.user.registration

import com.weltanor.base.data.entities.Result
import com.weltanor.data.entities.RegistrationDropdownList
import com.weltanor.data.repositories.registration.RegistrationRepository
import javax.inject.Inject

class GetRegistrationDropdownListUseCase @Inject constructor(
    private val registrationRepository: RegistrationRepository
) {
    suspend operator fun invoke(): Result<RegistrationDropdownList> {
        return registrationRepository.getRegistrationDropdownList()
    }
}
