/*
 * Immutable failed-pickup form state; validity flags start null, which is distinct from passing or
 * failing.
 */
package com.weltanor.driver.ui.tasks.task_details.loading.failed_pickup

import com.weltanor.data.entities.PickupIncidentTag

data class FailedPickupUiModel(
    val reasonTags: List<PickupIncidentTag> = emptyList(),
    val selectedReasonTag: PickupIncidentTag? = null,
    val photos: List<String> = emptyList(),
    val isValidReasonTags: Boolean? = null,
    val isValidPhotos: Boolean? = null
)
