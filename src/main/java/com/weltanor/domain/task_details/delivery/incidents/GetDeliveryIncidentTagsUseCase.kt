/*
 * Fetches the delivery incident tags by handing the call straight to DeliveryIncidentsRepository,
 * and returns the repository's Result, success or error, unchanged.
 */
package com.weltanor.domain.task_details.delivery.incidents

import com.weltanor.base.data.entities.Result
import com.weltanor.data.entities.DeliveryIncidentTag
import com.weltanor.data.repositories.delivery_incidents.DeliveryIncidentsRepository
import javax.inject.Inject

class GetDeliveryIncidentTagsUseCase @Inject constructor(
    private val deliveryIncidentsRepository: DeliveryIncidentsRepository
) {
    suspend operator fun invoke(): Result<List<DeliveryIncidentTag>> =
        deliveryIncidentsRepository.getDeliveryIncidentTags()
}
