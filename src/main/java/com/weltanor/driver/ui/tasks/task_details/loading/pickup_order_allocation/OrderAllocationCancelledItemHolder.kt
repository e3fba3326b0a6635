/*
 * Binds one cancelled delivery allocation into its row: store name with SKU count, cancellation
 * status label, optional split-delivery and same-day markers, and a nested vertical list of its
 * lines. The outer adapter builds it through create() and binds it only for items whose
 * cancellation status is non-null.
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
import com.weltanor.driver.databinding.ItemOrderAllocationCancelledBinding

class OrderAllocationCancelledItemHolder(
    private val binding: ItemOrderAllocationCancelledBinding
) : RecyclerView.ViewHolder(binding.root) {

    private lateinit var orderAllocationLineAdapter: OrderAllocationCancelledLineAdapter

    fun bind(deliveryAllocation: DeliveryAllocation) {
        with(itemView.context) {
            with(binding) {
                textStoreName.text = getString(
                    R.string.pickup_label_store_name,
                    deliveryAllocation.store_name,
                    deliveryAllocation.total_sku
                )

                // The !! throws NullPointerException on a null status, which is why the adapter
                // routes only non-null statuses here.
                statusLabel.render(deliveryAllocation.cancellation_status!!)

                // The split text shows only for more than one split. For example, split_sequence 2
                // and split_total 3 fill the format, while a total of 1 or 0 hides both the text
                // and its dot.
                if (deliveryAllocation.split_total > 1) {
                    textTotalSplitDeliveries.text = getString(
                        R.string.all_label_split_deliveries,
                        deliveryAllocation.split_sequence,
                        deliveryAllocation.split_total
                    )

                    textTotalSplitDeliveries.visibleIfNot()
                    iconDot.visibleIfNot()
                } else {
                    textTotalSplitDeliveries.goneIfNot()
                    iconDot.goneIfNot()
                }

                // The tag shows only when the service type equals "same_day" exactly. Unlike the
                // non-cancelled row, each marker here has its own dot.
                if (deliveryAllocation.delivery_service_type == "same_day") {
                    tagSameDayDelivery.visibleIfNot()
                    iconDot2.visibleIfNot()
                } else {
                    tagSameDayDelivery.goneIfNot()
                    iconDot2.goneIfNot()
                }

                // A new line adapter and layout manager are built on every bind, so a recycled
                // holder drops the previous allocation's lines.
                orderAllocationLineAdapter =
                    OrderAllocationCancelledLineAdapter(deliveryAllocation.delivery_lines)

                rvOrderItem.layoutManager = LinearLayoutManager(
                    itemView.context, LinearLayoutManager.VERTICAL, false
                )

                // With no item animator, the nested list does not animate changes to its rows.
                rvOrderItem.itemAnimator = null

                rvOrderItem.adapter = orderAllocationLineAdapter
            }
        }
    }

    companion object {
        /**
         * View type 1 differs from TYPE_SUCCEED (0), so the outer adapter can tell the two layouts
         * apart.
         */
        const val TYPE_CANCELLED = 1

        fun create(parent: ViewGroup): OrderAllocationCancelledItemHolder {
            return OrderAllocationCancelledItemHolder(
                ItemOrderAllocationCancelledBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }
    }

}
