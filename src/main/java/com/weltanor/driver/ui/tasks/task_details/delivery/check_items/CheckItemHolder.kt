/*
 * Binds one delivery line of a check-items list to a card row and sends the user's actions on that
 * row back to a CheckItemClickListener as CheckItemListenerType events. create() inflates the row
 * and wraps it in a holder, and bind() then fills every view from a CheckItemUiModel.DeliveryLine
 * each time the row is shown. Rows are recycled, so each visual branch in bind() sets both of its
 * states rather than relying on what the view held before. The holder keeps no state of its own
 * beyond the image loader and view binding.
 */
package com.weltanor.driver.ui.tasks.task_details.delivery.check_items

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.weltanor.base.util.image_loader.ImageLoader
import com.weltanor.common.ui.extensions.dpToPx
import com.weltanor.driver.R
import com.weltanor.driver.databinding.ItemCheckItemBinding
import com.weltanor.driver.ui.tasks.task_details.delivery.check_items.CheckItemListenerType.AcceptDeliveryLineListener
import com.weltanor.driver.ui.tasks.task_details.delivery.check_items.CheckItemListenerType.CancelDeliveryLineListener
import com.weltanor.driver.ui.tasks.task_details.delivery.check_items.CheckItemListenerType.ChangeTagListener
import com.weltanor.driver.ui.tasks.task_details.delivery.check_items.CheckItemListenerType.CheckedQuantityChangedListener

class CheckItemHolder(private val imageLoader: ImageLoader, private val binding: ItemCheckItemBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(
        deliveryLine: CheckItemUiModel.DeliveryLine,
        checkItemClickListener: CheckItemClickListener
    ) {
        val context = itemView.context

        imageLoader.loadImage(
            deliveryLine.image,
            binding.imgItem,
            R.drawable.ic_sku_default,
            R.drawable.ic_sku_default,
            MultiTransformation(CenterCrop(), RoundedCorners(4.dpToPx))
        )
        binding.textItemName.text = deliveryLine.title
        binding.textQuantity.text = deliveryLine.quantity.toString()
        // The allocated badge is green only when the full quantity was allocated: 5 allocated of 5
        // is green, while 3 of 5 is red.
        if (deliveryLine.allocatedQuantity == deliveryLine.quantity) {
            binding.textAllocatedQuantity.background = ContextCompat.getDrawable(context, R.drawable.bg_green_rounded)
        } else {
            binding.textAllocatedQuantity.background = ContextCompat.getDrawable(context, R.drawable.bg_red_rounded)
        }
        binding.textAllocatedQuantity.text = deliveryLine.allocatedQuantity.toString()
        // Both checkboxes are made checkable and then mirror the model's accepted and cancelled
        // flags.
        binding.checkboxCross.isCheckable = true
        binding.checkboxTick.isCheckable = true
        binding.checkboxCross.isChecked = deliveryLine.cancelled
        binding.checkboxTick.isChecked = deliveryLine.accepted

        // The edit area is open only for cancelled lines and is collapsed for all others.
        if (deliveryLine.cancelled) {
            binding.layoutEdit.expand()
        } else {
            binding.layoutEdit.collapse()
        }

        // The upper limit is one below the allocated quantity: with 4 allocated, at most 3 can be
        // entered.
        binding.layoutAddQuantity.render(
            quantity = deliveryLine.checkedQuantity,
            maxQuantity = deliveryLine.allocatedQuantity - 1,
            isEditable = deliveryLine.isEditable
        )

        // adapterPosition is read when the quantity changes, not at bind time, so the event names
        // the row's current position.
        binding.layoutAddQuantity.setOnQuantityChange {
            checkItemClickListener.onCheckItemClick(
                CheckedQuantityChangedListener(adapterPosition, it)
            )
        }

        // The dropdown shows the chosen tag's description, or a placeholder when no tag is
        // selected.
        if (deliveryLine.selectedDeliveryTag != null) {
            binding.dropdownDeliveryLineTags.text = deliveryLine.selectedDeliveryTag.description
        } else {
            binding.dropdownDeliveryLineTags.text =
                itemView.context.getText(R.string.drop_down_placeholder)
        }

        // A check error outlines the card in pink-red; otherwise the outline is white.
        if (deliveryLine.showCheckItemError) binding.cardView.setStrokeColor(
            ContextCompat.getColor(
                context,
                R.color.pink_red
            )
        )
        else binding.cardView.setStrokeColor(ContextCompat.getColor(context, R.color.white))

        if (deliveryLine.showDeliveryLineTagError) {
            binding.dropdownDeliveryLineTags.setBackgroundResource(R.drawable.bg_red_outline)
        } else {
            binding.dropdownDeliveryLineTags.setBackgroundResource(R.drawable.bg_input)
        }

        // The click handlers and the dropdown's enabled state are set only for editable lines.
        if (deliveryLine.isEditable) {
            binding.dropdownDeliveryLineTags.isEnabled = true
            // The lambda tests the accepted flag from the line bound here, so tapping an already
            // accepted tick sends no event.
            binding.checkboxTick.setOnClickListener {
                if (!deliveryLine.accepted)
                    checkItemClickListener.onCheckItemClick(
                        AcceptDeliveryLineListener(adapterPosition, true)
                    )
            }

            binding.checkboxCross.setOnClickListener {
                if (!deliveryLine.cancelled)
                    checkItemClickListener.onCheckItemClick(
                        CancelDeliveryLineListener(adapterPosition, true)
                    )
            }

            // The event carries the line's full tag list so the listener can offer a choice.
            binding.dropdownDeliveryLineTags.setOnClickListener {
                checkItemClickListener.onCheckItemClick(
                    ChangeTagListener(adapterPosition, deliveryLine.deliveryLineTags)
                )
            }
        } else {
            // When the line is not editable, click handlers left by an earlier line are cleared
            // and the tag dropdown is disabled.
            binding.checkboxTick.setOnClickListener(null)
            binding.checkboxCross.setOnClickListener(null)
            binding.dropdownDeliveryLineTags.isEnabled = false
        }
    }

    companion object {
        /**
         * This is the view-type number for delivery-line rows.
         */
        const val TYPE_CHECK_ITEMS = 1

        /**
         * The layout is inflated with the parent but not attached to it, since the RecyclerView
         * adds the row itself.
         */
        fun create(imageLoader: ImageLoader, parent: ViewGroup): CheckItemHolder {
            val inflater = LayoutInflater.from(parent.context)
            return CheckItemHolder(
                imageLoader, binding = ItemCheckItemBinding.inflate(inflater, parent, false)
            )
        }
    }
}
