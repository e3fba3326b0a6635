/*
 * Fixed-list adapter for delivery lines, built afresh on each bind by the delivery holder in its
 * non-kept branch; each position gets a ReturnItemConfirmationDeliveryLineItemHolder bound to the
 * matching line. It has no update method, so new data means a new adapter.
 */
package com.weltanor.driver.ui.tasks.task_details.return_task.return_item_confirmation

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.weltanor.data.entities.ReturnItemConfirmationDeliveryLine

class ReturnItemConfirmationDeliveryLineAdapter(private val returnItemConfirmationDeliveryLines: List<ReturnItemConfirmationDeliveryLine>) :
    RecyclerView.Adapter<ReturnItemConfirmationDeliveryLineItemHolder>() {

    override fun getItemCount(): Int = returnItemConfirmationDeliveryLines.size
    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): ReturnItemConfirmationDeliveryLineItemHolder {
        return ReturnItemConfirmationDeliveryLineItemHolder.create(parent)
    }

    override fun onBindViewHolder(holder: ReturnItemConfirmationDeliveryLineItemHolder, position: Int) {
        holder.bind(returnItemConfirmationDeliveryLines[position])
    }
}
