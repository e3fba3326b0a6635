/*
 * Adapter for the lines of a non-cancelled allocation, with one view type. It binds each
 * DeliveryLineAllocation by position into an OrderAllocationLineItemHolder. The list is fixed at
 * construction, so the parent holder creates a new adapter to show different lines.
 */
package com.weltanor.driver.ui.tasks.task_details.loading.pickup_order_allocation

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.weltanor.data.entities.DeliveryLineAllocation

class OrderAllocationLineAdapter(private val deliveryLineAllocations: List<DeliveryLineAllocation>) :
    RecyclerView.Adapter<OrderAllocationLineItemHolder>() {

    override fun getItemCount(): Int {
        return deliveryLineAllocations.size
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): OrderAllocationLineItemHolder {
        return OrderAllocationLineItemHolder.create(parent)
    }

    override fun onBindViewHolder(holder: OrderAllocationLineItemHolder, position: Int) {
        holder.bind(deliveryLineAllocations[position])
    }
}
