/*
 * Suspending injectable callable that delegates logout to the session repository and returns its
 * result.
 */
package com.weltanor.domain.user

import com.weltanor.data.repositories.session.SessionRepository

import javax.inject.Inject

open class LogoutUseCase @Inject constructor(private val sessionRepository: SessionRepository) {

    suspend operator fun invoke() = sessionRepository.logout()
}
