/*
 * Fetches the driver confirmation configuration by passing the call straight to
 * DriverConfirmationRepository, with no logic of its own.
 */
package com.weltanor.domain.duty_confirmation

import com.weltanor.base.data.entities.Result
import com.weltanor.data.entities.DriverConfirmationConfig
import com.weltanor.data.repositories.driver_confirmations.DriverConfirmationRepository

import javax.inject.Inject

open class GetDriverConfirmationConfigUseCase @Inject constructor(
    private val driverConfirmationRepository: DriverConfirmationRepository
) {
    /**
     * Returns the repository's Result unchanged, including any error.
     */
    suspend operator fun invoke(): Result<DriverConfirmationConfig> {
        return driverConfirmationRepository.getDriverConfirmationConfig()
    }
}
