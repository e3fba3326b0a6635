/*
 * Shows one delivery line of a cancelled allocation: product name, ordered quantity and allocated
 * quantity. create() inflates the row without attaching it to the parent.
 */
package com.weltanor.driver.ui.tasks.task_details.loading.pickup_order_allocation

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.weltanor.data.entities.DeliveryLineAllocation
import com.weltanor.driver.databinding.ItemOrderAllocationCancelledLineBinding

class OrderAllocationCancelledLineItemHolder(
    private val binding: ItemOrderAllocationCancelledLineBinding
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Quantities are set as raw toString() text with no localized formatting, which the lint
     * suppression permits.
     */
    @SuppressLint("SetTextI18n")
    fun bind(deliveryLineAllocation: DeliveryLineAllocation) {
        with(binding) {
            textProductName.text = deliveryLineAllocation.product_name

            textOrderedQuantity.text = deliveryLineAllocation.quantity.toString()
            textAllocatedQuantity.text = deliveryLineAllocation.allocated_quantity.toString()
        }
    }

    companion object {
        /**
         * Inflates with attachToRoot false because RecyclerView adds the row view itself; the
         * parent supplies only the layout params.
         */
        fun create(parent: ViewGroup): OrderAllocationCancelledLineItemHolder {
            return OrderAllocationCancelledLineItemHolder(
                ItemOrderAllocationCancelledLineBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }
    }
}
