/*
 * Changes only the pending_item_status field of a return task. It sends a one-entry map through
 * the same repository update that the start and end use cases use, passing the status string
 * through unchecked.
 */
package com.weltanor.domain.task_details.return_task

import com.weltanor.base.data.entities.Result
import com.weltanor.data.entities.tasks.ReturnTask
import com.weltanor.data.repositories.returns.ReturnsRepository
import javax.inject.Inject

class SetPendingItemStatusUseCase @Inject constructor(
    private val returnsRepository: ReturnsRepository
) {
    suspend operator fun invoke(returnId: String, pendingItemStatus: String): Result<ReturnTask> {
        val updateData = hashMapOf<String, Any>().apply {
            put("pending_item_status", pendingItemStatus)
        }
        return returnsRepository.updateReturnTask(returnId, updateData)
    }
}
