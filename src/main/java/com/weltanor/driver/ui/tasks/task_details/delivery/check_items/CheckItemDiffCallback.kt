/*
 * Lets DiffUtil work out changes in the check-items list. Headers count as the same item only when
 * fully equal, delivery lines when their ids match, and contents compare by equals.
 */
package com.weltanor.driver.ui.tasks.task_details.delivery.check_items

import androidx.recyclerview.widget.DiffUtil

class CheckItemDiffCallback(
    private val oldList: List<CheckItemUiModel>,
    private val newList: List<CheckItemUiModel>
) : DiffUtil.Callback() {

    override fun getOldListSize(): Int = oldList.size

    override fun getNewListSize(): Int = newList.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItem = oldList[oldItemPosition]
        val newItem = newList[newItemPosition]

        return when {
            oldItem is CheckItemUiModel.Header && newItem is CheckItemUiModel.Header -> oldItem == newItem
            // A header and a delivery line never match each other.
            oldItem is CheckItemUiModel.DeliveryLine && newItem is CheckItemUiModel.DeliveryLine -> oldItem.id == newItem.id
            else -> false
        }
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldList[oldItemPosition] == newList[newItemPosition]
    }
}
