/*
 * Lists the actions a check-item row reports to its listener. Each variant carries the row's
 * adapter position, plus either the new value or the tags to choose from.
 */
package com.weltanor.driver.ui.tasks.task_details.delivery.check_items

import com.weltanor.data.entities.DeliveryLineTag

sealed class CheckItemListenerType {
    class CancelDeliveryLineListener(val position: Int, val canceled: Boolean) : CheckItemListenerType()
    class AcceptDeliveryLineListener(val position: Int, val accepted: Boolean) : CheckItemListenerType()
    class CheckedQuantityChangedListener(val position: Int, val quantity: Int) : CheckItemListenerType()
    class ChangeTagListener(
        val position: Int,
        val deliveryLineTags :List<DeliveryLineTag>
    ) : CheckItemListenerType()
}
