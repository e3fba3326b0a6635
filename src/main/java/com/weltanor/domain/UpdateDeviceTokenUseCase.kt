/*
 * Sends a device token to the Firebase token update in DevicesRepository and returns its Result as
 * is, with no checks on the token.
 */
package com.weltanor.domain

import com.weltanor.base.data.entities.Result
import com.weltanor.data.repositories.DevicesRepository

import javax.inject.Inject

open class UpdateDeviceTokenUseCase @Inject constructor(
    private val devicesRepository: DevicesRepository,
) {
    suspend operator fun invoke(token: String): Result<Void> {
        return devicesRepository.updateFirebaseToken(token)
    }
}
