/*
 * Fetches the full details of one return task by id from the returns repository and returns that
 * result unchanged. The task inside may be null.
 */
package com.weltanor.domain.task_details.return_task

import com.weltanor.base.data.entities.Result
import com.weltanor.data.entities.tasks.ReturnTask
import com.weltanor.data.repositories.returns.ReturnsRepository
import javax.inject.Inject

class GetReturnTaskDetailsUseCase @Inject constructor(
    private val returnTaskRepository: ReturnsRepository
) {
    suspend operator fun invoke(returnId: String): Result<ReturnTask?> {
        return returnTaskRepository.getReturnTaskDetails(returnId)
    }
}
