/*
 * Suspending injectable callable that returns the repository's last-mile tasks unchanged, adding
 * no filtering or mapping.
 */
package com.weltanor.domain.tasks

import com.weltanor.data.repositories.last_mile_tasks.LastMileTasksRepository

import javax.inject.Inject

open class GetLastMileTasksUseCase @Inject constructor(private val lastMileTasksRepository: LastMileTasksRepository) {

    suspend operator fun invoke() = lastMileTasksRepository.getLastMileTasks()
}
