/*
 * Fetches the general extend-return task information from its own repository and returns that
 * result unchanged. It takes no return id, and the value inside may be null.
 */
package com.weltanor.domain.task_details.return_task

import com.weltanor.base.data.entities.Result
import com.weltanor.data.entities.ExtendReturnTaskInfo
import com.weltanor.data.repositories.extend_return_task.ExtendReturnTaskRepository
import javax.inject.Inject

class GetExtendReturnTaskInfoUseCase @Inject constructor(
    private val extendReturnTaskRepository: ExtendReturnTaskRepository
) {
    suspend operator fun invoke(): Result<ExtendReturnTaskInfo?> {
        return extendReturnTaskRepository.getExtendReturnTaskInfo()
    }
}
