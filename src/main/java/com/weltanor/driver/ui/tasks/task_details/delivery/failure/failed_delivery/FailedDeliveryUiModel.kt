/*
 * Immutable form state for a failed delivery, in which only id lacks a default.
 */
package com.weltanor.driver.ui.tasks.task_details.delivery.failure.failed_delivery

import com.weltanor.data.entities.DeliveryIncidentTag

/**
 * The validity flags default to null, which keeps them apart from true and false.
 */
data class FailedDeliveryUiModel(
    val id: String,
    val reasonTags: List<DeliveryIncidentTag> = listOf(),
    val selectedReasonTag: DeliveryIncidentTag? = null,
    val photos: List<String> = listOf(),
    val isValidReasonTags: Boolean? = null,
    val isValidPhotos: Boolean? = null,
)
