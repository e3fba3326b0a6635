/*
 * Groups one store delivery for the return item check: its statuses and collection info, plus its
 * line models and the items the driver kept.
 */
package com.weltanor.driver.ui.tasks.task_details.return_task.check_return_item

import com.weltanor.data.entities.CollectionInfo
import com.weltanor.driver.ui.tasks.task_details.return_task.check_return_item.item_kept_by_driver.CheckReturnItemKeptByDriverUiModel

data class CheckReturnItemDeliveryUiModel(
    val id: String,
    val storeName: String,
    val deliveryTagStatus: String,
    val collection: CollectionInfo,
    val pendingItemStatus: String?,
    val deliveryLines: List<CheckReturnItemDeliveryLineUiModel>,
    val itemsKeptByDriver: List<CheckReturnItemKeptByDriverUiModel>
)
