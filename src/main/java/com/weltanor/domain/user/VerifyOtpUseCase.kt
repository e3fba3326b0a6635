/*
 * Verifies an OTP code for a phone number and type. Only the phone number is passed through
 * removePlus before the repository call.
 */
package com.weltanor.domain.user

import com.weltanor.base.extensions.removePlus
import com.weltanor.data.repositories.session.SessionRepository

import javax.inject.Inject

class VerifyOtpUseCase @Inject constructor(private val sessionRepository: SessionRepository) {
    suspend operator fun invoke(phoneNumber: String, otpCode: String, type: String) =
        sessionRepository.verifyOtp(phoneNumber.removePlus(), otpCode,type)
}
