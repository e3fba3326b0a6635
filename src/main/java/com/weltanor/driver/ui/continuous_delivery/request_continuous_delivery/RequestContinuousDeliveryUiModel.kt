/*
 * Immutable screen state for requesting continuous delivery: eligible deliveries, offered and
 * chosen reason tags, a photo, the SLA checkbox and the request button's enabled flag.
 */
package com.weltanor.driver.ui.continuous_delivery.request_continuous_delivery

import com.weltanor.data.entities.ReasonTag
import com.weltanor.driver.ui.continuous_delivery.EligibleContinuousDeliveryUiModel

/**
 * Every field defaults to empty, null or false, so the bare constructor gives the initial state.
 */
internal data class RequestContinuousDeliveryUiModel(
    val continuousDeliveries: List<EligibleContinuousDeliveryUiModel> = emptyList(),
    val reasonTags: List<ReasonTag> = emptyList(),
    val selectedReasonTag: ReasonTag? = null,
    val photo: String? = null,
    val isSlaChecked: Boolean = false,
    val isRequestButtonEnabled: Boolean = false,
)
