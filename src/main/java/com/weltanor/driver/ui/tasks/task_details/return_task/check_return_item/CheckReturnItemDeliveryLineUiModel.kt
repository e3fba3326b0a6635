/*
 * Holds one delivery line's state for the return item check: its quantities, flags, and the reason
 * tags offered and selected.
 */
package com.weltanor.driver.ui.tasks.task_details.return_task.check_return_item

import com.weltanor.data.entities.ReturnReasonTag

data class CheckReturnItemDeliveryLineUiModel(
    val id: String,
    val productName: String,
    val rejectedQuantity: Int,
    val actualReturnQuantity: Int,
    val cancelled: Boolean,
    val accepted: Boolean,
    val selectedReturnReasonTag: ReturnReasonTag? = null,
    val showDeliveryLineTagError: Boolean = false,
    val showCheckItemError: Boolean = false,
    val returnReasonTags: List<ReturnReasonTag>,
    val isEditable: Boolean
)
