/*
 * Fetches the reason tags offered when extending a return and passes the repository's result
 * through unchanged. A successful result may still carry a null list.
 */
package com.weltanor.domain.task_details.return_task

import com.weltanor.base.data.entities.Result
import com.weltanor.data.entities.ReasonTag
import com.weltanor.data.repositories.extend_return_reason_tags.ExtendReturnReasonTagsRepository
import javax.inject.Inject

class GetExtendReturnReasonTagsUseCase @Inject constructor(
    private val extendReturnReasonTagsRepository: ExtendReturnReasonTagsRepository
) {
    suspend operator fun invoke(): Result<List<ReasonTag>?> {
        return extendReturnReasonTagsRepository.getExtendReturnReasonTags()
    }
}
