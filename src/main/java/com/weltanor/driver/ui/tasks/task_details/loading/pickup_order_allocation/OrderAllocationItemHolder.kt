/*
 * Binds one non-cancelled delivery allocation into its row: store name with SKU count, optional
 * split-delivery text, optional same-day tag, and a nested vertical list of its lines through
 * OrderAllocationLineAdapter. The outer adapter creates this holder for TYPE_SUCCEED items, whose
 * cancellation status is null.
 */
package com.weltanor.driver.ui.tasks.task_details.loading.pickup_order_allocation

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.weltanor.common.ui.extensions.goneIfNot
import com.weltanor.common.ui.extensions.visibleIfNot
import com.weltanor.data.entities.DeliveryAllocation
import com.weltanor.driver.R
import com.weltanor.driver.databinding.ItemOrderAllocationBinding

class OrderAllocationItemHolder(
    private val binding: ItemOrderAllocationBinding
) : RecyclerView.ViewHolder(binding.root) {

    private lateinit var orderAllocationLineAdapter: OrderAllocationLineAdapter

    fun bind(deliveryAllocation: DeliveryAllocation) {
        with(itemView.context) {
            with(binding) {
                textStoreName.text = getString(
                    R.string.pickup_label_store_name,
                    deliveryAllocation.store_name,
                    deliveryAllocation.total_sku
                )

                // The split text appears only when split_total exceeds 1. For example, sequence 1
                // of total 2 fills the format string, while a total of 1 hides the text.
                if (deliveryAllocation.split_total > 1) {
                    textTotalSplitDeliveries.text = getString(
                        R.string.all_label_split_deliveries,
                        deliveryAllocation.split_sequence,
                        deliveryAllocation.split_total
                    )

                    textTotalSplitDeliveries.visibleIfNot()
                } else {
                    textTotalSplitDeliveries.goneIfNot()
                }

                if (deliveryAllocation.delivery_service_type == "same_day") {
                    tagSameDayDelivery.visibleIfNot()
                } else {
                    tagSameDayDelivery.goneIfNot()
                }

                // A single shared dot separates the two markers, so it shows only when both the
                // split text and the same-day tag are visible.
                if (deliveryAllocation.split_total > 1 && deliveryAllocation.delivery_service_type == "same_day") {
                    iconDot.visibleIfNot()
                } else {
                    iconDot.goneIfNot()
                }

                // The line adapter is rebuilt on each bind so a recycled holder never keeps the
                // previous allocation's lines. The nested list's item animator is also cleared.
                orderAllocationLineAdapter =
                    OrderAllocationLineAdapter(deliveryAllocation.delivery_lines)

                rvOrderItem.layoutManager = LinearLayoutManager(
                    itemView.context, LinearLayoutManager.VERTICAL, false
                )

                rvOrderItem.itemAnimator = null

                rvOrderItem.adapter = orderAllocationLineAdapter
            }
        }
    }

    companion object {
        /**
         * View type 0, which the outer adapter returns for allocations with no cancellation
         * status.
         */
        const val TYPE_SUCCEED = 0

        fun create(parent: ViewGroup): OrderAllocationItemHolder {
            return OrderAllocationItemHolder(
                ItemOrderAllocationBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }
    }

}
