/*
 * Requests an OTP for a phone number and type. The number goes through removePlus before the
 * repository call, and the type is forwarded unchanged.
 */
package com.weltanor.domain.user

import com.weltanor.base.extensions.removePlus
import com.weltanor.data.repositories.session.SessionRepository

import javax.inject.Inject

class GenerateOtpUseCase @Inject constructor(private val sessionRepository: SessionRepository) {

    suspend operator fun invoke(phoneNumber: String, type : String) =
        sessionRepository.generateOtp(phoneNumber.removePlus(), type)
}
