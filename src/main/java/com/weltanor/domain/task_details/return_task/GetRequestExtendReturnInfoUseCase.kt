/*
 * Fetches the extension request information for one return, identified by its id, from the returns
 * repository. The result is passed straight through, and its value may be null.
 */
package com.weltanor.domain.task_details.return_task

import com.weltanor.base.data.entities.Result
import com.weltanor.data.entities.RequestExtendReturnInfo
import com.weltanor.data.repositories.returns.ReturnsRepository
import javax.inject.Inject

class GetRequestExtendReturnInfoUseCase @Inject constructor(
    private val returnsRepository: ReturnsRepository
) {
    suspend operator fun invoke(returnId: String): Result<RequestExtendReturnInfo?> {
        return returnsRepository.getRequestExtendReturnInfo(returnId)
    }
}
