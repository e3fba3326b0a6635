/*
 * Non-suspending callable that reads the session repository's isLoggedIn value afresh on every
 * invocation.
 */
package com.weltanor.domain.user

import com.weltanor.data.repositories.session.SessionRepository

import javax.inject.Inject

open class IsUserLoggedInUseCase @Inject constructor(private val sessionRepository: SessionRepository) {

    operator fun invoke() = sessionRepository.isLoggedIn
}
