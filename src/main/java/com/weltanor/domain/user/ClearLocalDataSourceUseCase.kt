/*
 * Clears the session store first and then the last-mile tasks store, returning true only when both
 * report success.
 */
package com.weltanor.domain.user

import com.weltanor.data.repositories.last_mile_tasks.LastMileTasksRepository
import com.weltanor.data.repositories.session.SessionRepository

import javax.inject.Inject

open class ClearLocalDataSourceUseCase @Inject constructor(
    private val sessionRepository: SessionRepository,
    private val lastMileTasksRepository: LastMileTasksRepository
) {

    operator fun invoke(): Boolean {
        // Because && short-circuits, a false result from the session store means the task store is
        // never cleared.
        return sessionRepository.clearLocalDataSource()
                && lastMileTasksRepository.clearLocalDataSource()
    }
}
