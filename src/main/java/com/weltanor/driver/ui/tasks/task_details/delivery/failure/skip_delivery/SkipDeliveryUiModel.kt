package com.weltanor.driver.ui.tasks.task_details.delivery.failure.skip_delivery

import com.weltanor.data.entities.SkipDeliveryReasonTag

/**
 * The isValid flags default to null, meaning not yet checked, distinct from false. A photo is the
 * path of the picked image, null while none is picked.
 */
data class SkipDeliveryUiModel(
    val reasonTags: List<SkipDeliveryReasonTag> = listOf(),
    val selectedReasonTag: SkipDeliveryReasonTag? = null,
    val customerContactPhoto: String? = null,
    val outletLocationPhoto: String? = null,
    /**
     * Epoch millis when the current outlet location photo was picked; null without a photo.
     */
    val outletLocationPhotoTakenAt: Long? = null,
    val isConfirmed: Boolean = false,
    val isValidReasonTag: Boolean? = null,
    val isValidCustomerContactPhoto: Boolean? = null,
    val isValidOutletLocationPhoto: Boolean? = null
)
