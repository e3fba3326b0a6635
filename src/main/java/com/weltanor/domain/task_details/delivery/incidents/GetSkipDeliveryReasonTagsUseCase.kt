/*
 * Fetches the tags that give a reason for skipping a delivery and returns
 * SkipDeliveryReasonTagsRepository's Result as is, with no mapping or error handling of its own.
 */
package com.weltanor.domain.task_details.delivery.incidents

import com.weltanor.base.data.entities.Result
import com.weltanor.data.entities.SkipDeliveryReasonTag
import com.weltanor.data.repositories.skip_delivery_reason_tags.SkipDeliveryReasonTagsRepository
import javax.inject.Inject

class GetSkipDeliveryReasonTagsUseCase @Inject constructor(
    private val skipDeliveryReasonTagsRepository: SkipDeliveryReasonTagsRepository
) {
    suspend operator fun invoke(): Result<List<SkipDeliveryReasonTag>> =
        skipDeliveryReasonTagsRepository.getSkipDeliveryReasonTags()
}
