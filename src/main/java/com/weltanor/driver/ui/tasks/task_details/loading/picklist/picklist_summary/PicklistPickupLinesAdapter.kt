/*
 * Feeds pickup lines to a RecyclerView. Rows are created through PicklistPickupLineHolder.create,
 * and each position is bound to its line; submitList replaces the whole list.
 */
package com.weltanor.driver.ui.tasks.task_details.loading.picklist.picklist_summary

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.weltanor.data.entities.PicklistPickupLine

class PicklistPickupLinesAdapter(private val pickupLines: ArrayList<PicklistPickupLine>):
    RecyclerView.Adapter<PicklistPickupLineHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = PicklistPickupLineHolder.create(parent)

    override fun getItemCount() = pickupLines.size

    override fun onBindViewHolder(holder: PicklistPickupLineHolder, position: Int) {
        holder.bind(pickupLines[position])
    }

    /**
     * Empties the constructor's list in place, then refills it with the new lines and redraws
     * every row, since no per-item change is computed.
     */
    fun submitList(newPickupLines: List<PicklistPickupLine>) {
        pickupLines.clear()
        pickupLines.addAll(newPickupLines)
        notifyDataSetChanged()
    }
}
