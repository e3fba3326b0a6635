/*
 * Shows one delivery line allocation as a list row, with its product name, ordered quantity and
 * allocated quantity, and colours the allocated quantity to mark a shortfall. The companion create
 * method inflates the row layout and wraps it in a holder, and bind fills it in each time the row
 * shows a different allocation.
 */
package com.weltanor.driver.ui.tasks.task_details.loading.pickup_order_allocation

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.weltanor.data.entities.DeliveryLineAllocation
import com.weltanor.driver.R
import com.weltanor.driver.databinding.ItemOrderAllocationLineBinding

class OrderAllocationLineItemHolder(
    private val binding: ItemOrderAllocationLineBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(deliveryLineAllocation: DeliveryLineAllocation) {
        val context = itemView.context

        binding.apply {
            textProductName.text = deliveryLineAllocation.product_name
            textOrderedQuantity.text = deliveryLineAllocation.quantity.toString()
            textAllocatedQuantity.text = deliveryLineAllocation.allocated_quantity.toString()

            // show a red bg if less than the ordered qty is allocated
            if (deliveryLineAllocation.allocated_quantity < deliveryLineAllocation.quantity) {
                // For example, 7 allocated against 10 ordered gives the red background, while 10
                // or 12 against 10 falls to the green branch below.
                textAllocatedQuantity.background = ContextCompat.getDrawable(context, R.drawable.bg_red_rounded)
            } else {
                textAllocatedQuantity.background = ContextCompat.getDrawable(context, R.drawable.bg_green_rounded)
            }
        }
    }

    companion object {
        fun create(parent: ViewGroup): OrderAllocationLineItemHolder {
            val inflater = LayoutInflater.from(parent.context)
            // The row is not attached to the parent here, since RecyclerView adds item views to
            // itself when it lays them out.
            val binding = ItemOrderAllocationLineBinding.inflate(inflater, parent, false)

            return OrderAllocationLineItemHolder(binding)
        }
    }
}
