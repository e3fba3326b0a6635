/*
 * Fetches the registration stage through the injected repository; invoke suspends, so it must run
 * in a coroutine, and the Result is returned as is.
 */
package com.weltanor.domain.user.registration

import com.weltanor.base.data.entities.Result
import com.weltanor.data.entities.RegistrationStage
import com.weltanor.data.repositories.registration.RegistrationRepository
import javax.inject.Inject

class GetRegistrationStageUseCase @Inject constructor(
    private val registrationRepository: RegistrationRepository
) {
    suspend operator fun invoke(): Result<RegistrationStage> {
        return registrationRepository.getRegistrationStage()
    }
}
