/*
 * Feeds a RecyclerView with one row per delivery UI model and hands every row the same line
 * listener, so the nested line rows can report actions. The adapter keeps the ArrayList it was
 * given and refills it in place on each new list.
 */
package com.weltanor.driver.ui.tasks.task_details.return_task.check_return_item.delivery

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.weltanor.driver.ui.tasks.task_details.return_task.check_return_item.CheckReturnItemDeliveryUiModel
import com.weltanor.driver.ui.tasks.task_details.return_task.check_return_item.delivery_line.CheckReturnItemDeliveryLineListener

class CheckReturnItemDeliveryAdapter(
        private val checkReturnItemDeliveryUiModels: ArrayList<CheckReturnItemDeliveryUiModel>,
        private val checkReturnItemDeliveryLineListener: CheckReturnItemDeliveryLineListener
) : RecyclerView.Adapter<CheckReturnItemDeliveryItemHolder>() {

    override fun getItemCount(): Int {
        return checkReturnItemDeliveryUiModels.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CheckReturnItemDeliveryItemHolder {
        return CheckReturnItemDeliveryItemHolder.create(parent)
    }

    /**
     * Each bind gets the model at this position together with the one shared listener; the holder
     * wires that listener into its inner list.
     */
    override fun onBindViewHolder(holder: CheckReturnItemDeliveryItemHolder, position: Int) {
        holder.bind(
                checkReturnItemDeliveryUiModels[position],
                checkReturnItemDeliveryLineListener
        )
    }

    /**
     * Empties and refills the ArrayList passed to the constructor, so any other holder of that
     * list sees the change. notifyDataSetChanged then rebinds every row, because no diff is
     * computed.
     */
    fun submitList(newCheckReturnItemDeliveryUiModels: List<CheckReturnItemDeliveryUiModel>) {
        checkReturnItemDeliveryUiModels.clear()
        checkReturnItemDeliveryUiModels.addAll(newCheckReturnItemDeliveryUiModels)

        notifyDataSetChanged()
    }
}
