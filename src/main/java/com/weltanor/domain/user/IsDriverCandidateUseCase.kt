/*
 * Non-suspending injectable callable that returns the session repository's isDriverCandidate value
 * as read at call time.
 */
package com.weltanor.domain.user

import com.weltanor.data.repositories.session.SessionRepository

import javax.inject.Inject

open class IsDriverCandidateUseCase @Inject constructor(private val sessionRepository: SessionRepository) {

    operator fun invoke() = sessionRepository.isDriverCandidate
}
