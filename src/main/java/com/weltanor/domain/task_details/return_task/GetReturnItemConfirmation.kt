/*
 * Looks up the item confirmation for one return id through the returns repository and returns that
 * result unchanged. The confirmation inside may be null.
 */
package com.weltanor.domain.task_details.return_task

import com.weltanor.base.data.entities.Result
import com.weltanor.data.entities.ReturnItemConfirmation
import com.weltanor.data.repositories.returns.ReturnsRepository
import javax.inject.Inject

class GetReturnItemConfirmation @Inject constructor(
    private val returnsRepository: ReturnsRepository
) {
    suspend operator fun invoke(returnId: String): Result<ReturnItemConfirmation?> {
        return returnsRepository.getReturnItemConfirmation(returnId)
    }
}
