/*
 * Fetches the return item for the given return id from the returns repository and returns the
 * result as is, with a possibly null value.
 */
package com.weltanor.domain.task_details.return_task

import com.weltanor.base.data.entities.Result
import com.weltanor.data.entities.ReturnItem
import com.weltanor.data.repositories.returns.ReturnsRepository
import javax.inject.Inject

class GetReturnItemUseCase @Inject constructor(
    private val returnsRepository: ReturnsRepository
) {
    suspend operator fun invoke(returnId: String): Result<ReturnItem?> {
        return returnsRepository.getReturnItem(returnId)
    }
}
