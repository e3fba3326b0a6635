/*
 * Shows a fixed list of kept-by-driver items in a RecyclerView, one row per model, building each
 * row through the holder's create factory and filling it by position.
 */
package com.weltanor.driver.ui.tasks.task_details.return_task.check_return_item.item_kept_by_driver

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

/**
 * Nothing here swaps or changes this list, and its size sets the row count.
 */
class CheckReturnItemKeptByDriverAdapter(
    private val itemKeptByDriverUiModels: List<CheckReturnItemKeptByDriverUiModel>
) : RecyclerView.Adapter<CheckReturnItemKeptByDriverItemHolder>() {

    override fun getItemCount(): Int {
        return itemKeptByDriverUiModels.size
    }

    /**
     * Every row uses the same holder type, so viewType is ignored.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): CheckReturnItemKeptByDriverItemHolder {
        return CheckReturnItemKeptByDriverItemHolder.create(parent)
    }

    override fun onBindViewHolder(
        holder: CheckReturnItemKeptByDriverItemHolder,
        position: Int
    ) {
        holder.bind(
            itemKeptByDriverUiModel = itemKeptByDriverUiModels[position]
        )
    }
}
