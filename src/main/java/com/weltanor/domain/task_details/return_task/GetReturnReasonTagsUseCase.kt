/*
 * Loads the return reason tags from their own repository, with no arguments, and returns the
 * result unchanged. The list inside a success may be null.
 */
package com.weltanor.domain.task_details.return_task

import com.weltanor.base.data.entities.Result
import com.weltanor.data.entities.ReturnReasonTag
import com.weltanor.data.repositories.return_reason_tags.ReturnReasonTagsRepository
import javax.inject.Inject

class GetReturnReasonTagsUseCase @Inject constructor(
    private val returnReasonTagsRepository: ReturnReasonTagsRepository
) {
    suspend operator fun invoke(): Result<List<ReturnReasonTag>?> {
        return returnReasonTagsRepository.getReturnReasonTags()
    }
}
