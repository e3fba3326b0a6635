/*
 * Suspending injectable callable that forwards the token and new password unchanged to the session
 * repository and returns its result.
 */
package com.weltanor.domain.user

import com.weltanor.data.repositories.session.SessionRepository

import javax.inject.Inject

class ChangePasswordUseCase @Inject constructor(private val sessionRepository: SessionRepository) {

    suspend operator fun invoke(token: String, password: String) =
        sessionRepository.changePassword(token, password)
}
