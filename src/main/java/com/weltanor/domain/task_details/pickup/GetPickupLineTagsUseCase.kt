/*
 * Retrieves the full list of pickup line tags. It takes no pickup id, so the same call serves
 * every pickup, and the repository's Result is returned directly.
 */
package com.weltanor.domain.task_details.pickup

import com.weltanor.base.data.entities.Result
import com.weltanor.data.entities.PickupLineTag
import com.weltanor.data.repositories.pickup_line_tags.PickupLineTagsRepository

import javax.inject.Inject

open class GetPickupLineTagsUseCase @Inject constructor(
    private val pickupLineTagsRepository: PickupLineTagsRepository
) {
    suspend operator fun invoke(): Result<List<PickupLineTag>> {
        return pickupLineTagsRepository.getPickupLineTags()
    }
}
