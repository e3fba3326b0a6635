/*
 * Tells DiffUtil how two delivery lists differ: rows match by delivery id, and a matched row
 * counts as unchanged only when the two models are equal as data class values, including
 * is_pickup_cancelled.
 */
package com.weltanor.driver.ui.tasks.task_details.delivery_group.deliveries

import androidx.recyclerview.widget.DiffUtil

class DeliveryTaskUiModelDiffCallback(
    private val oldList: List<DeliveryTaskUiModel>,
    private val newList: List<DeliveryTaskUiModel>
) : DiffUtil.Callback() {

    override fun getOldListSize(): Int = oldList.size

    override fun getNewListSize(): Int = newList.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldList[oldItemPosition].delivery.id == newList[newItemPosition].delivery.id
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldList[oldItemPosition] == newList[newItemPosition]
    }
}
