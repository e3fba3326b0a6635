package com.weltanor.domain

import com.weltanor.data.repositories.session.SessionRepository

import java.util.concurrent.TimeUnit

import javax.inject.Inject

class DelayOptionalUpdateUseCase @Inject constructor(
    private val sessionRepository: SessionRepository,
) {
    /**
     * Adds one day to the stored timestamp itself, not to the current time.
     */
    operator fun invoke() {
        sessionRepository.optionalUpdateTimeStamp += DELAY
    }

    companion object {
        val DELAY = TimeUnit.DAYS.toMillis(1)
    }
}
