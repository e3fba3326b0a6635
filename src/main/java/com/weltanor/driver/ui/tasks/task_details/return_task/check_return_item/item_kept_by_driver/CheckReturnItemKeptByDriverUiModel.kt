/*
 * Holds one row's data: a product name and how many units the driver kept.
 */
package com.weltanor.driver.ui.tasks.task_details.return_task.check_return_item.item_kept_by_driver

data class CheckReturnItemKeptByDriverUiModel(
    val id: String,
    val productName: String,
    val keptByDriverQuantity: Int
)
