/*
 * Binds one delivery card: the store name, tag status, payment label and three price totals from
 * the model's collection, then an inner RecyclerView whose content depends on the model.
 * Return-goods lines take priority over items kept by the driver, and when both are empty the
 * whole item section is hidden. Each bind builds a fresh inner adapter. The kept-items variant can
 * be collapsed: a header click toggles visibility helpers that also swap the arrow icon.
 */
package com.weltanor.driver.ui.tasks.task_details.return_task.check_return_item.delivery

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.weltanor.base.util.spannable.formatPrice
import com.weltanor.common.ui.divider_item_decoration.DividerItemDecoration
import com.weltanor.common.ui.extensions.goneIfNot
import com.weltanor.common.ui.extensions.isVisible
import com.weltanor.common.ui.extensions.setTextIfNot
import com.weltanor.common.ui.extensions.visibleIfNot
import com.weltanor.driver.R
import com.weltanor.driver.databinding.ItemCheckReturnItemDeliveryBinding
import com.weltanor.driver.ui.tasks.task_details.return_task.check_return_item.CheckReturnItemDeliveryUiModel
import com.weltanor.driver.ui.tasks.task_details.return_task.check_return_item.delivery_line.CheckReturnItemDeliveryLineAdapter
import com.weltanor.driver.ui.tasks.task_details.return_task.check_return_item.delivery_line.CheckReturnItemDeliveryLineListener
import com.weltanor.driver.ui.tasks.task_details.return_task.check_return_item.item_kept_by_driver.CheckReturnItemKeptByDriverAdapter

class CheckReturnItemDeliveryItemHolder(
    private val binding: ItemCheckReturnItemDeliveryBinding
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Reassigned on each bind, but only by the branch that runs; reading one whose branch never
     * ran throws.
     */
    private lateinit var checkReturnItemDeliveryLineAdapter: CheckReturnItemDeliveryLineAdapter
    private lateinit var checkReturnItemKeptByDriverAdapter: CheckReturnItemKeptByDriverAdapter

    companion object {
        fun create(parent: ViewGroup): CheckReturnItemDeliveryItemHolder {
            val inflater = LayoutInflater.from(parent.context)
            val binding = ItemCheckReturnItemDeliveryBinding.inflate(
                inflater, parent, false
            )
            return CheckReturnItemDeliveryItemHolder(binding)
        }
    }

    fun bind(
            checkReturnItemDeliveryUiModel: CheckReturnItemDeliveryUiModel,
            checkReturnItemDeliveryLineListener: CheckReturnItemDeliveryLineListener
    ) {
        val context = itemView.context

        binding.apply {
            textStoreName.text = checkReturnItemDeliveryUiModel.storeName
            deliveryTagStatus.render(checkReturnItemDeliveryUiModel.deliveryTagStatus)

            val collection = checkReturnItemDeliveryUiModel.collection
            paymentTypeLabel.render(collection.payment_type, collection.payment_type_enum)

            // Subtotal, delivery fee and grand total are each formatted separately; none of them
            // is computed here.
            textSubtotal.text = collection.total_price.formatPrice()
            textDeliveryFee.text = collection.delivery_fee.formatPrice()
            textGrandTotal.text = collection.grand_total.formatPrice()
        }

        when {
            // The branch order matters: when a model has both delivery lines and kept items, only
            // the delivery lines are shown.
            checkReturnItemDeliveryUiModel.deliveryLines.isNotEmpty() -> {
                // The holder is recycled, so an earlier else branch may have hidden this header;
                // it is made visible again here.
                binding.layoutLabelCollectionItem.visibleIfNot()

                binding.textTitleCollectionItem.setTextIfNot(
                    context.getString(R.string.return_label_return_goods)
                )

                showReturnItemList()
                // Removes any expand/collapse toggle left by a kept-items bind on this recycled
                // holder, so the return list cannot be collapsed.
                binding.layoutLabelCollectionItem.setOnClickListener(null)

                // The outer row's adapterPosition, read at bind time, goes to the line adapter so
                // nested events can refer back to this delivery.
                checkReturnItemDeliveryLineAdapter =
                    CheckReturnItemDeliveryLineAdapter(
                        adapterPosition,
                        checkReturnItemDeliveryUiModel.deliveryLines.toMutableList(),
                        checkReturnItemDeliveryLineListener
                    )

                binding.rvDeliveryLine.adapter = checkReturnItemDeliveryLineAdapter
                binding.rvDeliveryLine.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                // With the animator off, inner rows update without change animations.
                binding.rvDeliveryLine.itemAnimator = null
                // Adds the divider only once; otherwise each rebind of a recycled holder would
                // stack another decoration.
                if (binding.rvDeliveryLine.itemDecorationCount == 0) binding.rvDeliveryLine.addItemDecoration(
                    DividerItemDecoration(context, R.drawable.line_gray_light_1dp)
                )
            }

            checkReturnItemDeliveryUiModel.itemsKeptByDriver.isNotEmpty() -> {
                binding.layoutLabelCollectionItem.visibleIfNot()

                binding.textTitleCollectionItem.setTextIfNot(
                    context.getString(R.string.return_label_items_kept)
                )
                binding.iconArrow.visibleIfNot()

                // Every bind of the kept-items branch starts collapsed, with the list and its
                // column labels hidden.
                hideKeptItemList()

                checkReturnItemKeptByDriverAdapter =
                    CheckReturnItemKeptByDriverAdapter(
                        checkReturnItemDeliveryUiModel.itemsKeptByDriver.toMutableList()
                    )

                binding.rvDeliveryLine.adapter = checkReturnItemKeptByDriverAdapter
                binding.rvDeliveryLine.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                binding.rvDeliveryLine.itemAnimator = null
                if (binding.rvDeliveryLine.itemDecorationCount == 0) binding.rvDeliveryLine.addItemDecoration(
                    DividerItemDecoration(context, R.drawable.line_gray_light_1dp)
                )

                // The toggle reads the list's current visibility, so each click flips between the
                // collapsed and expanded states.
                binding.layoutLabelCollectionItem.setOnClickListener {
                    if(binding.rvDeliveryLine.isVisible()) hideKeptItemList() else showKeptItemList()
                }
            }

            else -> hideItemList()
        }
    }

    /**
     * The collapsed state shows ic_arrow_up. showKeptItemList shows ic_arrow_down, so the icon
     * always follows the list's state.
     */
    private fun hideKeptItemList() {
        binding.apply {
            rvDeliveryLine.goneIfNot()
            labelSkuName.goneIfNot()
            labelQuantity.goneIfNot()
            horizontalDivider2.goneIfNot()
            iconArrow.setImageResource(R.drawable.ic_arrow_up)
        }
    }

    private fun showKeptItemList() {
        binding.apply {
            rvDeliveryLine.visibleIfNot()
            labelSkuName.visibleIfNot()
            labelQuantity.visibleIfNot()
            horizontalDivider2.visibleIfNot()
            iconArrow.setImageResource(R.drawable.ic_arrow_down)
        }
    }

    /**
     * In return mode the list is always shown, while the column labels and arrow stay hidden;
     * these elements belong only to the kept-items layout.
     */
    private fun showReturnItemList() {
        binding.apply {
            rvDeliveryLine.visibleIfNot()
            horizontalDivider2.visibleIfNot()
            labelSkuName.goneIfNot()
            labelQuantity.goneIfNot()
            iconArrow.goneIfNot()
        }
    }

    /**
     * Hides the header and list, but leaves in place the inner adapter from an earlier bind; it
     * simply stays invisible.
     */
    private fun hideItemList() {
        binding.apply {
            layoutLabelCollectionItem.goneIfNot()
            rvDeliveryLine.goneIfNot()
            labelSkuName.goneIfNot()
            labelQuantity.goneIfNot()
            horizontalDivider2.goneIfNot()
        }
    }
}
