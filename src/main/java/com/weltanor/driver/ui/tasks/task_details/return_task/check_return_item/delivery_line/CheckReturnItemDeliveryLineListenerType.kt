/*
 * Describes each event a delivery-line row can send, with one subclass per action. Every event
 * names parentPosition and linePosition, which locate the line inside its parent. The remaining
 * field carries the action's value: a cancel or accept flag, a new quantity, or the tag list with
 * the dropdown as anchor.
 */
package com.weltanor.driver.ui.tasks.task_details.return_task.check_return_item.delivery_line

import android.view.View
import com.weltanor.data.entities.ReturnReasonTag

sealed class CheckReturnItemDeliveryLineListenerType {
    class CancelDeliveryLineListener(
        val parentPosition: Int,
        val linePosition: Int,
        val canceled: Boolean
    ) : CheckReturnItemDeliveryLineListenerType()

    class AcceptDeliveryLineListener(
        val parentPosition: Int,
        val linePosition: Int,
        val accepted: Boolean
    ) : CheckReturnItemDeliveryLineListenerType()

    class CheckedQuantityChangedListener(
        val parentPosition: Int,
        val linePosition: Int,
        val quantity: Int
    ) : CheckReturnItemDeliveryLineListenerType()

    class ChangeTagListener(
        val anchorView: View,
        val parentPosition: Int,
        val linePosition: Int,
        val returnReasonTags: List<ReturnReasonTag>
    ) : CheckReturnItemDeliveryLineListenerType()
}
