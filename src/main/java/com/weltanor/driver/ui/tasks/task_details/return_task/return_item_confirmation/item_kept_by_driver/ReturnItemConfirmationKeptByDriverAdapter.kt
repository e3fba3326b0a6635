/*
 * Shows a fixed list of delivery lines in a RecyclerView, one row per line. Rows are inflated by
 * the holder's create factory and filled by its bind. The list is set at construction and this
 * adapter never changes it, so the item count is always its size.
 */
package com.weltanor.driver.ui.tasks.task_details.return_task.return_item_confirmation.item_kept_by_driver

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.weltanor.data.entities.ReturnItemConfirmationDeliveryLine

class ReturnItemConfirmationKeptByDriverAdapter(
    private val returnItemConfirmationDeliveryLines: List<ReturnItemConfirmationDeliveryLine>,
    ) : RecyclerView.Adapter<ReturnItemConfirmationKeptByDriverItemHolder>() {

    override fun getItemCount() = returnItemConfirmationDeliveryLines.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReturnItemConfirmationKeptByDriverItemHolder =
        ReturnItemConfirmationKeptByDriverItemHolder.create(parent)

    override fun onBindViewHolder(holder: ReturnItemConfirmationKeptByDriverItemHolder, position: Int) {

        holder.bind(returnItemConfirmationDeliveryLines[position])
    }
}
