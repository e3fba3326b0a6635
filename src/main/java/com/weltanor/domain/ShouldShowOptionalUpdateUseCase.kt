/*
 * Returns true once the clock reaches the stored optional-update timestamp; a future timestamp
 * keeps the update hidden until then.
 */
package com.weltanor.domain

import com.weltanor.data.repositories.session.SessionRepository

import javax.inject.Inject

open class ShouldShowOptionalUpdateUseCase @Inject constructor(
    private val sessionRepository: SessionRepository,
) {
    operator fun invoke(): Boolean = System.currentTimeMillis() >= sessionRepository.optionalUpdateTimeStamp
}
