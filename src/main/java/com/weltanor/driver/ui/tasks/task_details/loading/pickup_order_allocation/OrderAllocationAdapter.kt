/*
 * Lists delivery allocations in a RecyclerView and picks one of two row layouts for each item by
 * whether its cancellation status is null. getItemViewType picks the type constant,
 * onCreateViewHolder inflates the matching holder, and onBindViewHolder casts the holder and binds
 * it. submitList replaces the backing list in place.
 */
package com.weltanor.driver.ui.tasks.task_details.loading.pickup_order_allocation

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.weltanor.data.entities.DeliveryAllocation

class OrderAllocationAdapter(
    private val deliveryAllocations: ArrayList<DeliveryAllocation>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return deliveryAllocations.size
    }

    override fun getItemViewType(position: Int): Int {
        // A null status maps to TYPE_SUCCEED (0) and any non-null status to TYPE_CANCELLED (1).
        // The cancelled holder depends on this because it asserts that the status is non-null.
        return when (deliveryAllocations[position].cancellation_status) {
            null -> OrderAllocationItemHolder.TYPE_SUCCEED
            else -> OrderAllocationCancelledItemHolder.TYPE_CANCELLED
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            OrderAllocationItemHolder.TYPE_SUCCEED -> OrderAllocationItemHolder.create(parent)
            else -> OrderAllocationCancelledItemHolder.create(parent)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder.itemViewType) {
            OrderAllocationItemHolder.TYPE_SUCCEED -> {
                (holder as OrderAllocationItemHolder).bind(deliveryAllocations[position])
            }
            OrderAllocationCancelledItemHolder.TYPE_CANCELLED -> {
                (holder as OrderAllocationCancelledItemHolder).bind(deliveryAllocations[position])
            }
        }
    }

    fun submitList(newDeliveryAllocations: List<DeliveryAllocation>) {
        // This clears and refills the same ArrayList passed to the constructor, so a caller
        // holding that list sees it change. notifyDataSetChanged then redraws every row.
        deliveryAllocations.clear()
        deliveryAllocations.addAll(newDeliveryAllocations)
        notifyDataSetChanged()
    }
}
