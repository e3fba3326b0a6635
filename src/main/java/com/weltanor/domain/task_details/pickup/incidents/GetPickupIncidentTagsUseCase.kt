/*
 * Fetches the list of pickup incident tags by delegating straight to the incidents repository.
 */
package com.weltanor.domain.task_details.pickup.incidents

import com.weltanor.base.data.entities.Result
import com.weltanor.data.entities.PickupIncidentTag
import com.weltanor.data.repositories.pickup_incidents.PickupIncidentsRepository
import javax.inject.Inject

class GetPickupIncidentTagsUseCase @Inject constructor(
    private val pickupIncidentsRepository: PickupIncidentsRepository
) {
    /**
     * Takes no arguments and hands back the repository's Result directly, errors included.
     */
    suspend operator fun invoke(): Result<List<PickupIncidentTag>> {
        return pickupIncidentsRepository.getPickupIncidentTags()
    }
}
