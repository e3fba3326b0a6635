/*
 * Says which row action was clicked: the detail and cancel variants carry the row's DeliveryTask,
 * and the related-deliveries variant carries that task's related deliveries.
 */
package com.weltanor.driver.ui.tasks.task_details.delivery_group.deliveries

import com.weltanor.data.entities.tasks.DeliveryTask
import com.weltanor.data.entities.tasks.RelatedDelivery

sealed class DeliveryItemListenerType {
    class TaskDetailClickListener(val deliveryTask: DeliveryTask) : DeliveryItemListenerType()
    class CancelTaskClickListener(val deliveryTask: DeliveryTask) : DeliveryItemListenerType()
    class RelatedDeliveriesClickListener(val relatedDeliveries: List<RelatedDelivery>) : DeliveryItemListenerType()
}
