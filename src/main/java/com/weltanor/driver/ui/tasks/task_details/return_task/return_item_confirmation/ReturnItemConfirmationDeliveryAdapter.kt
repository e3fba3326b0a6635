/*
 * Top-level adapter over a mutable list of deliveries; each position is bound to a
 * ReturnItemCollectionDeliveryItemHolder.
 */
package com.weltanor.driver.ui.tasks.task_details.return_task.return_item_confirmation

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.weltanor.data.entities.ReturnItemConfirmationDelivery

class ReturnItemConfirmationDeliveryAdapter(
    private val returnItemConfirmationDeliveries: ArrayList<ReturnItemConfirmationDelivery>
) : RecyclerView.Adapter<ReturnItemCollectionDeliveryItemHolder>() {

    override fun getItemCount(): Int = returnItemConfirmationDeliveries.size

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): ReturnItemCollectionDeliveryItemHolder {
        return ReturnItemCollectionDeliveryItemHolder.create(parent)
    }

    override fun onBindViewHolder(holder: ReturnItemCollectionDeliveryItemHolder, position: Int) {
        holder.bind(returnItemConfirmationDeliveries[position])
    }

    /**
     * Replaces contents in place on the list passed to the constructor, so that same ArrayList
     * changes too; notifyDataSetChanged rebinds every row without diffing.
     */
    fun submitList(newReturnItemConfirmationDeliveries: List<ReturnItemConfirmationDelivery>) {
        returnItemConfirmationDeliveries.clear()
        returnItemConfirmationDeliveries.addAll(newReturnItemConfirmationDeliveries)
        notifyDataSetChanged()
    }
}
