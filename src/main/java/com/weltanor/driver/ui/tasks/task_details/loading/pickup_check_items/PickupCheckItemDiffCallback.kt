/*
 * Compares two snapshots of the check-item list for DiffUtil. Headers match by full equality and
 * pickup lines match by id. Content changes are then found by equality of the whole model.
 */
package com.weltanor.driver.ui.tasks.task_details.loading.pickup_check_items

import androidx.recyclerview.widget.DiffUtil

internal class PickupCheckItemDiffCallback(
    private val oldList: List<PickupCheckItemUiModel>,
    private val newList: List<PickupCheckItemUiModel>
) : DiffUtil.Callback() {

    override fun getOldListSize() = oldList.size

    override fun getNewListSize() = newList.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItem = oldList[oldItemPosition]
        val newItem = newList[newItemPosition]

        return when {
            // Headers carry no id, so equality alone decides whether two headers are the same
            // item.
            oldItem is PickupCheckItemUiModel.Header && newItem is PickupCheckItemUiModel.Header -> {
                oldItem == newItem
            }
            oldItem is PickupCheckItemUiModel.PickupLine && newItem is PickupCheckItemUiModel.PickupLine -> {
                // Matching by id lets a line whose fields changed be reported as updated in place
                // rather than removed and reinserted; mixed types never match.
                oldItem.id == newItem.id
            }
            else -> false
        }
    }

    /**
     * DiffUtil asks this only for pairs that areItemsTheSame accepted, and the result rests on the
     * models' equals.
     */
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int) =
        oldList[oldItemPosition] == newList[newItemPosition]
}
