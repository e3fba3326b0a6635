/*
 * Binds one ReturnItemConfirmationDelivery into a row: store name, tag status, payment label,
 * formatted collection totals, then a nested RecyclerView of its delivery lines. When lines exist,
 * a pending_item_status of "kept_by_driver" attaches a kept-by-driver adapter whose list starts
 * collapsed and toggles when its label is tapped. Any other status attaches the return-line
 * adapter with the list shown. With no lines, the list, its labels and divider are hidden. The
 * private helpers only flip visibility and the arrow icon, so each branch of bind sets its own
 * visibility, because holders are reused for different deliveries.
 */
package com.weltanor.driver.ui.tasks.task_details.return_task.return_item_confirmation

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.weltanor.base.util.spannable.formatPrice
import com.weltanor.common.ui.divider_item_decoration.DividerItemDecoration
import com.weltanor.common.ui.extensions.goneIfNot
import com.weltanor.common.ui.extensions.isVisible
import com.weltanor.common.ui.extensions.visibleIfNot
import com.weltanor.data.entities.ReturnItemConfirmationDelivery
import com.weltanor.driver.R
import com.weltanor.driver.databinding.ItemReturnItemConfirmationDeliveryBinding
import com.weltanor.driver.ui.tasks.task_details.return_task.return_item_confirmation.item_kept_by_driver.ReturnItemConfirmationKeptByDriverAdapter

class ReturnItemCollectionDeliveryItemHolder(private val binding: ItemReturnItemConfirmationDeliveryBinding) :
    RecyclerView.ViewHolder(binding.root) {
    companion object {
        fun create(parent: ViewGroup): ReturnItemCollectionDeliveryItemHolder {
            val inflater = LayoutInflater.from(parent.context)
            val cgBinding =
                ItemReturnItemConfirmationDeliveryBinding.inflate(inflater, parent, false)
            return ReturnItemCollectionDeliveryItemHolder(cgBinding)
        }
    }

    /**
     * Each of these is assigned only in its matching branch of bind and read right after, so a
     * holder that never takes a branch never touches that property.
     */
    private lateinit var returnItemConfirmationDeliveryLineAdapter: ReturnItemConfirmationDeliveryLineAdapter
    private lateinit var returnItemConfirmationKeptByDriverAdapter: ReturnItemConfirmationKeptByDriverAdapter


    fun bind(returnItemConfirmationDelivery: ReturnItemConfirmationDelivery) {
        val context = itemView.context

        with(binding) {
            textStoreName.text = returnItemConfirmationDelivery.store_name
            deliveryTagStatus.render(returnItemConfirmationDelivery.delivery_tag_status)

            returnItemConfirmationDelivery.collection.run {
                paymentTypeLabel.render(payment_type, payment_type_enum)
                textSubtotal.text = total_price.formatPrice()
                textDeliveryFee.text = delivery_fee.formatPrice()
                textGrandTotal.text = grand_total.formatPrice()
            }

            // An empty delivery_lines list skips adapter, layout manager and divider setup
            // entirely.
            if (returnItemConfirmationDelivery.delivery_lines.isNotEmpty()) {

                if (returnItemConfirmationDelivery.pending_item_status == "kept_by_driver") {
                    groupReturnGoods.goneIfNot()
                    layoutLabelItemsKept.visibleIfNot()

                    // Kept items start collapsed on every bind, so a reused holder never carries
                    // over the previous delivery's expanded state.
                    hideKeptItemList()

                    returnItemConfirmationKeptByDriverAdapter =
                        ReturnItemConfirmationKeptByDriverAdapter(returnItemConfirmationDelivery.delivery_lines)

                    rvDeliveryLine.adapter = returnItemConfirmationKeptByDriverAdapter

                    // Toggle the kept-items list when its label is tapped
                    layoutLabelItemsKept.setOnClickListener {
                        // The list's current visibility is the toggle state; no separate flag is
                        // kept.
                        if (rvDeliveryLine.isVisible())
                            hideKeptItemList()
                        else
                            showKeptItemList()
                    }

                } else {

                    // Visibility is set before the adapter is attached; unlike the kept branch,
                    // labelSkuName and labelQuantity stay hidden here.
                    showReturnItemList()

                    returnItemConfirmationDeliveryLineAdapter =
                        ReturnItemConfirmationDeliveryLineAdapter(returnItemConfirmationDelivery.delivery_lines)

                    rvDeliveryLine.adapter = returnItemConfirmationDeliveryLineAdapter

                }

                // Runs on each bind after either adapter is attached; with the animator cleared,
                // changed rows redraw without change animations.
                rvDeliveryLine.layoutManager = LinearLayoutManager(
                    context, LinearLayoutManager.VERTICAL, false
                )
                rvDeliveryLine.itemAnimator = null
                val divider =
                    DividerItemDecoration(context, R.drawable.line_gray_light_1dp)
                // The nested RecyclerView persists across binds, so adding on every bind would
                // stack decorations; when one already exists, the new divider object is simply
                // dropped.
                if (rvDeliveryLine.itemDecorationCount == 0) rvDeliveryLine.addItemDecoration(divider)

            } else {
                hideItemList()
            }


        }

    }

    /**
     * Collapsed state, used both as the starting state and by the toggle: list, column labels and
     * divider are hidden and the arrow points up.
     */
    private fun hideKeptItemList() {
        with(binding) {
            rvDeliveryLine.goneIfNot()
            labelSkuName.goneIfNot()
            labelQuantity.goneIfNot()
            horizontalDivider2.goneIfNot()
            iconArrow.setImageResource(R.drawable.ic_arrow_up)
        }
    }

    /**
     * Expanded counterpart of hideKeptItemList; the arrow points down while the list is open.
     */
    private fun showKeptItemList() {
        with(binding) {
            rvDeliveryLine.visibleIfNot()
            labelSkuName.visibleIfNot()
            labelQuantity.visibleIfNot()
            horizontalDivider2.visibleIfNot()
            iconArrow.setImageResource(R.drawable.ic_arrow_down)
        }
    }

    /**
     * Return-list layout: list, divider and groupReturnGoods are shown, while the kept label and
     * column labels are hidden, undoing any kept state left from an earlier bind.
     */
    private fun showReturnItemList() {
        with(binding) {
            rvDeliveryLine.visibleIfNot()
            horizontalDivider2.visibleIfNot()

            groupReturnGoods.visibleIfNot()

            layoutLabelItemsKept.goneIfNot()
            labelSkuName.goneIfNot()
            labelQuantity.goneIfNot()
        }
    }

    /**
     * Hides every view either branch may have shown, so a reused holder bound to a delivery with
     * no lines shows none of the previous list.
     */
    private fun hideItemList() {
        with(binding) {
            groupReturnGoods.goneIfNot()
            layoutLabelItemsKept.goneIfNot()
            labelSkuName.goneIfNot()
            labelQuantity.goneIfNot()
            horizontalDivider2.goneIfNot()
            rvDeliveryLine.goneIfNot()
        }
    }

}
