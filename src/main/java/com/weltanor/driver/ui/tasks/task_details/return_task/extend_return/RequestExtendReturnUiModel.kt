/*
 * Holds the extend-return form's state; every field has a default, so an empty instance means no
 * tags, nothing selected or entered, and the request button disabled.
 */
package com.weltanor.driver.ui.tasks.task_details.return_task.extend_return

import com.weltanor.data.entities.ReasonTag
import com.weltanor.driver.util.validation.error.BaseError

data class RequestExtendReturnUiModel(
    val reasonTags: List<ReasonTag> = emptyList(),
    val selectedReasonTag: ReasonTag? = null,
    val otherReason: String? = null,
    val otherReasonError: BaseError? = null,
    val photo: String? = null,
    val isSlaChecked: Boolean = false,
    val isRequestButtonEnabled: Boolean = false
)
