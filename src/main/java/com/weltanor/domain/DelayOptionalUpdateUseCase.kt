package com.weltanor.domain

import com.weltanor.data.repositories.session.SessionRepository

import java.util.concurrent.TimeUnit

import javax.inject.Inject

class DelayOptionalUpdateUseCase @Inject constructor(
    private val sessionRepository: SessionRepository,
) {
    /**
     * Puts the optional update off until one day from now.
     */
    operator fun invoke() {
        sessionRepository.setOptionalUpdateTimeStamp(System.currentTimeMillis() + DELAY)
    }

    companion object {
        val DELAY = TimeUnit.DAYS.toMillis(1)
    }
}
