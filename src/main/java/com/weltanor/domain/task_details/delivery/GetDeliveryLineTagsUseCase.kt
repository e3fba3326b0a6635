/*
 * Loads delivery line tags by calling DeliveryLineTagsRepository with no arguments and returns
 * whatever that repository call yields.
 */
package com.weltanor.domain.task_details.delivery

import com.weltanor.data.repositories.delivery_line_tags.DeliveryLineTagsRepository

import javax.inject.Inject

open class GetDeliveryLineTagsUseCase @Inject constructor(
        private val deliveryLineTagsRepository: DeliveryLineTagsRepository) {
    suspend operator fun invoke() = deliveryLineTagsRepository.getDeliveryLineTags()
}
