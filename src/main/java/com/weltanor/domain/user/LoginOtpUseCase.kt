/*
 * Logs in with an OTP code. The phone number goes through removePlus, while the code and type are
 * forwarded unchanged to the repository.
 */
package com.weltanor.domain.user

import com.weltanor.base.extensions.removePlus
import com.weltanor.data.repositories.session.SessionRepository

import javax.inject.Inject

open class LoginOtpUseCase @Inject constructor(private val sessionRepository: SessionRepository) {

    suspend operator fun invoke(phoneNumber: String, otpCode: String, type : String) =
        sessionRepository.loginOtp(phoneNumber.removePlus(), otpCode,type)
}
