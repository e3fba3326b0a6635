/*
 * Fills one delivery-line row from its ui model and turns the user's taps and quantity changes
 * into listener events. bind sets every view state on each call, with both branches of every
 * condition, because recycled holders must not keep another line's stroke, background, expanded
 * state or click listeners. Each event carries two positions: the parent position handed down by
 * the adapter, and the holder's adapterPosition. The adapterPosition is read when the callback
 * fires, not at bind time.
 */
package com.weltanor.driver.ui.tasks.task_details.return_task.check_return_item.delivery_line

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.weltanor.driver.R
import com.weltanor.driver.databinding.ItemCheckReturnItemDeliveryLineBinding
import com.weltanor.driver.ui.tasks.task_details.return_task.check_return_item.CheckReturnItemDeliveryLineUiModel

class CheckReturnItemDeliveryLineItemHolder(
    private val binding: ItemCheckReturnItemDeliveryLineBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(
        parentPosition: Int,
        deliveryLine: CheckReturnItemDeliveryLineUiModel,
        checkReturnItemDeliveryLineListener: CheckReturnItemDeliveryLineListener
    ) = with(binding) {
        val context = itemView.context

        textProductName.text = deliveryLine.productName
        textRejectedQuantity.text = deliveryLine.rejectedQuantity.toString()
        checkboxCross.isCheckable = true
        checkboxTick.isCheckable = true

        // Checked states come straight from the model on every bind.
        checkboxCross.isChecked = deliveryLine.cancelled
        checkboxTick.isChecked = deliveryLine.accepted

        // A cancelled line shows the edit layout; every other line hides it.
        if (deliveryLine.cancelled) {
            layoutEdit.expand(false)
        } else {
            layoutEdit.collapse(false)
        }

        // The cap is one less than the rejected count. For example, 5 rejected gives a maximum of
        // 4, and 0 rejected gives -1.
        layoutAddQuantity.render(
            quantity = deliveryLine.actualReturnQuantity,
            maxQuantity = deliveryLine.rejectedQuantity - 1,
            isEditable = deliveryLine.isEditable
        )

        // Re-registered on every bind so the callback uses this bind's parentPosition.
        layoutAddQuantity.setOnQuantityChange { quantity ->
            checkReturnItemDeliveryLineListener.onCheckReturnItemDeliveryLineClick(
                CheckReturnItemDeliveryLineListenerType.CheckedQuantityChangedListener(
                    parentPosition = parentPosition,
                    linePosition = adapterPosition,
                    quantity = quantity
                )
            )
        }

        // With no tag selected, the dropdown shows the placeholder string instead.
        if (deliveryLine.selectedReturnReasonTag != null) {
            dropdownReturnReasonTags.setText(deliveryLine.selectedReturnReasonTag?.description)
        } else {
            dropdownReturnReasonTags.setText(context.getText(R.string.drop_down_placeholder))
        }

        // A check-item error turns the card stroke pink_red; otherwise it is reset to white.
        if (deliveryLine.showCheckItemError) {
            cardView.setStrokeColor(ContextCompat.getColor(context, R.color.pink_red))
        } else {
            cardView.setStrokeColor(ContextCompat.getColor(context, R.color.white))
        }

        if (deliveryLine.showDeliveryLineTagError) {
            dropdownReturnReasonTags.setBackgroundResource(R.drawable.bg_red_outline)
        } else {
            dropdownReturnReasonTags.setBackgroundResource(R.drawable.bg_input)
        }

        // Click listeners are only attached to editable lines; non-editable lines have them
        // cleared and get a disabled dropdown.
        if (deliveryLine.isEditable) {
            dropdownReturnReasonTags.isEnabled = true
            checkboxTick.setOnClickListener {
                // The check uses the model captured at bind time. Tapping an already accepted line
                // sends nothing, and the event always says accepted = true, never a toggle-off.
                if (!deliveryLine.accepted) {
                    checkReturnItemDeliveryLineListener.onCheckReturnItemDeliveryLineClick(
                        CheckReturnItemDeliveryLineListenerType.AcceptDeliveryLineListener(
                            parentPosition = parentPosition,
                            linePosition = adapterPosition,
                            accepted = true
                        )
                    )
                }
            }

            checkboxCross.setOnClickListener {
                // Same pattern as the tick: only a line that is not yet cancelled reports, always
                // with canceled = true.
                if (!deliveryLine.cancelled) {
                    checkReturnItemDeliveryLineListener.onCheckReturnItemDeliveryLineClick(
                        CheckReturnItemDeliveryLineListenerType.CancelDeliveryLineListener(
                            parentPosition = parentPosition,
                            linePosition = adapterPosition,
                            canceled = true
                        )
                    )
                }
            }

            // Passes the dropdown itself as the anchorView, along with the line's full tag list.
            dropdownReturnReasonTags.setOnClickListener {
                checkReturnItemDeliveryLineListener.onCheckReturnItemDeliveryLineClick(
                    CheckReturnItemDeliveryLineListenerType.ChangeTagListener(
                        anchorView = dropdownReturnReasonTags,
                        parentPosition = parentPosition,
                        linePosition = adapterPosition,
                        returnReasonTags = deliveryLine.returnReasonTags
                    )
                )
            }
        } else {
            // Cleared explicitly because a recycled holder may still hold listeners from an
            // editable line.
            checkboxTick.setOnClickListener(null)
            checkboxCross.setOnClickListener(null)
            dropdownReturnReasonTags.setOnClickListener(null)
            dropdownReturnReasonTags.isEnabled = false
        }
    }

    companion object {
        /**
         * Inflated with attachToRoot false, since RecyclerView attaches the row view itself.
         */
        fun create(parent: ViewGroup): CheckReturnItemDeliveryLineItemHolder {
            val binding = ItemCheckReturnItemDeliveryLineBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            return CheckReturnItemDeliveryLineItemHolder(binding)
        }
    }
}
