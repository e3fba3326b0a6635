/*
 * Fixed-list adapter for the lines of a cancelled allocation, with one row per line and a single
 * view type. The list is taken once at construction and never replaced, so the parent holder
 * builds a new adapter on each bind.
 */
package com.weltanor.driver.ui.tasks.task_details.loading.pickup_order_allocation

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.weltanor.data.entities.DeliveryLineAllocation

class OrderAllocationCancelledLineAdapter(private val deliveryLineAllocations: List<DeliveryLineAllocation>) :
    RecyclerView.Adapter<OrderAllocationCancelledLineItemHolder>() {

    override fun getItemCount(): Int {
        return deliveryLineAllocations.size
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): OrderAllocationCancelledLineItemHolder {
        return OrderAllocationCancelledLineItemHolder.create(parent)
    }

    override fun onBindViewHolder(holder: OrderAllocationCancelledLineItemHolder, position: Int) {
        holder.bind(deliveryLineAllocations[position])
    }
}
