/*
 * Models the rows of the check-items list: a header that shows a count, and a delivery line
 * holding everything CheckItemHolder reads to draw a row. In a delivery line, the selected tag
 * defaults to none and both error flags default to off.
 */
package com.weltanor.driver.ui.tasks.task_details.delivery.check_items

import com.weltanor.data.entities.DeliveryLineTag

sealed class CheckItemUiModel {
    class Header(val count: Int) : CheckItemUiModel()
    data class DeliveryLine(
        val id: String,
        val image: String,
        val title: String,
        val displayMetric: String,
        val quantity: Int,
        val allocatedQuantity: Int,
        val cancelled: Boolean,
        val accepted: Boolean,
        val selectedDeliveryTag: DeliveryLineTag? = null,
        val showDeliveryLineTagError: Boolean = false,
        val showCheckItemError :Boolean = false,
        val deliveryLineTags: List<DeliveryLineTag>,
        val checkedQuantity: Int,
        val isEditable: Boolean
    ) : CheckItemUiModel()
}
