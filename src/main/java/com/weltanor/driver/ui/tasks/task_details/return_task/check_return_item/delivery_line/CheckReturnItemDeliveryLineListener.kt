/*
 * Single callback through which every delivery-line row reports its events.
 */
package com.weltanor.driver.ui.tasks.task_details.return_task.check_return_item.delivery_line

interface CheckReturnItemDeliveryLineListener {
    fun onCheckReturnItemDeliveryLineClick(clicked: CheckReturnItemDeliveryLineListenerType)
}
