/*
 * Loads the current driver confirmation by passing the call straight to
 * DriverConfirmationRepository.
 */
package com.weltanor.domain.duty_confirmation

import com.weltanor.base.data.entities.Result
import com.weltanor.data.entities.DriverConfirmation
import com.weltanor.data.repositories.driver_confirmations.DriverConfirmationRepository

import javax.inject.Inject

open class GetDriverConfirmationUseCase @Inject constructor(
    private val driverConfirmationRepository: DriverConfirmationRepository
) {
    /**
     * Returns the repository's Result unchanged; no argument selects which confirmation is loaded.
     */
    suspend operator fun invoke(): Result<DriverConfirmation> {
        return driverConfirmationRepository.getDriverConfirmation()
    }
}
