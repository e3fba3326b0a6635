/*
 * Receives delivery row clicks, each described by a DeliveryItemListenerType.
 */
package com.weltanor.driver.ui.tasks.task_details.delivery_group.deliveries

interface DeliveryItemClickListener {
    fun onDeliveryItemClick(clicked: DeliveryItemListenerType)
}
