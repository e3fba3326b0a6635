/*
 * Holds one row's views and fills them from a kept-by-driver model, while create inflates the row
 * layout that the adapter uses for each new holder.
 */
package com.weltanor.driver.ui.tasks.task_details.return_task.check_return_item.item_kept_by_driver

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.weltanor.driver.databinding.ItemKeptByDriverBinding

class CheckReturnItemKeptByDriverItemHolder(
    private val binding: ItemKeptByDriverBinding
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Both fields are rewritten on every bind, so a recycled row never keeps text from its earlier
     * position; the quantity shows as its decimal string, so 3 becomes "3".
     */
    fun bind(
        itemKeptByDriverUiModel: CheckReturnItemKeptByDriverUiModel
    ) {
        binding.apply {
            textProductName.text = itemKeptByDriverUiModel.productName
            textQuantity.text = itemKeptByDriverUiModel.keptByDriverQuantity.toString()
        }
    }

    companion object {
        fun create(parent: ViewGroup): CheckReturnItemKeptByDriverItemHolder {
            val inflater = LayoutInflater.from(parent.context)
            // attachToRoot is false because RecyclerView adds the row view itself, and passing the
            // parent lets the layout take its layout params from it.
            val binding = ItemKeptByDriverBinding.inflate(inflater, parent, false)

            return CheckReturnItemKeptByDriverItemHolder(binding)
        }
    }
}
