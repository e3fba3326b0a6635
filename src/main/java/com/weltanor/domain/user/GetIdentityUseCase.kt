/*
 * Suspending injectable callable that fetches the identity from the session repository and returns
 * its result unchanged.
 */
package com.weltanor.domain.user

import com.weltanor.data.repositories.session.SessionRepository

import javax.inject.Inject

class GetIdentityUseCase @Inject constructor(private val sessionRepository: SessionRepository) {

    suspend operator fun invoke() =
        sessionRepository.getIdentity()
}
