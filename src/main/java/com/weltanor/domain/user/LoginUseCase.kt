/*
 * Password login that forwards the phone number unchanged, unlike the OTP use cases, which pass it
 * through removePlus first.
 */
package com.weltanor.domain.user

import com.weltanor.data.repositories.session.SessionRepository

import javax.inject.Inject

open class LoginUseCase @Inject constructor(private val sessionRepository: SessionRepository) {

    suspend operator fun invoke(phoneNumber: String, password: String) =
        sessionRepository.login(phoneNumber, password)
}
