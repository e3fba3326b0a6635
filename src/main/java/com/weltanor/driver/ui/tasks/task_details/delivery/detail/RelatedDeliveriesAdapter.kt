/*
 * Feeds a RecyclerView from a list of related deliveries. Holders come from the view holder's
 * factory, and each row is bound by position.
 */
package com.weltanor.driver.ui.tasks.task_details.delivery.detail

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.weltanor.data.entities.tasks.RelatedDelivery

/**
 * The constructor list is the backing store. `submitList` clears and refills that same object, so
 * any outside reference to it sees the new contents.
 */
class RelatedDeliveriesAdapter(
    private val relatedDeliveries: ArrayList<RelatedDelivery>
): RecyclerView.Adapter<RelatedDeliveryViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RelatedDeliveryViewHolder {
        return RelatedDeliveryViewHolder.create(parent)
    }

    override fun getItemCount(): Int = relatedDeliveries.size

    override fun onBindViewHolder(holder: RelatedDeliveryViewHolder, position: Int) {
        holder.bind(relatedDeliveries[position])
    }

    fun submitList(newRelatedDeliveries: List<RelatedDelivery>) {
        relatedDeliveries.clear()
        relatedDeliveries.addAll(newRelatedDeliveries)
        // Marks the whole list as changed, so every visible row is rebound without diffing.
        notifyDataSetChanged()
    }
}
