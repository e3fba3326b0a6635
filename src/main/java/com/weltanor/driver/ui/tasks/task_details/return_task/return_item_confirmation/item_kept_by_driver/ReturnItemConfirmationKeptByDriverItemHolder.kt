/*
 * View holder for one kept-by-driver row. The create factory inflates the item layout through view
 * binding, and bind writes the product name and the kept quantity into the row's two text views.
 * The adapter calls create once per new row and bind each time that row is shown.
 */
package com.weltanor.driver.ui.tasks.task_details.return_task.return_item_confirmation.item_kept_by_driver

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.weltanor.data.entities.ReturnItemConfirmationDeliveryLine
import com.weltanor.driver.databinding.ItemKeptByDriverBinding

class ReturnItemConfirmationKeptByDriverItemHolder(private val binding: ItemKeptByDriverBinding) : RecyclerView.ViewHolder(binding.root) {

    //region Public functions

    fun bind(returnItemConfirmationDeliveryLine: ReturnItemConfirmationDeliveryLine) {

        binding.textProductName.text = returnItemConfirmationDeliveryLine.product_name
        // The quantity is converted with toString so the view shows it as text.
        binding.textQuantity.text = returnItemConfirmationDeliveryLine.kept_by_driver_quantity.toString()
    }
    //endregion

    //region companion
    companion object {

        fun create(parent: ViewGroup): ReturnItemConfirmationKeptByDriverItemHolder {
            val inflater = LayoutInflater.from(parent.context)
            // Passing the parent lets its layout params apply. Passing false leaves attaching the
            // row to RecyclerView.
            val binding = ItemKeptByDriverBinding.inflate(inflater, parent, false)

            return ReturnItemConfirmationKeptByDriverItemHolder(binding)
        }
    }

    //endregion
}
