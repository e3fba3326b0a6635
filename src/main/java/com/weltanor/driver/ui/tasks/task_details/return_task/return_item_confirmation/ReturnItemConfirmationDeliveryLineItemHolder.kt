/*
 * Binds one delivery line: product name, expected quantity taken from rejected_quantity, and
 * actual return quantity, with a green badge when the two match. On a mismatch it fills
 * compensation per unit, damage/loss quantity, total compensation and reason, shows that group and
 * turns the badge red.
 */
package com.weltanor.driver.ui.tasks.task_details.return_task.return_item_confirmation

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.weltanor.base.util.spannable.formatPrice
import com.weltanor.common.ui.extensions.getDrawableCompat
import com.weltanor.common.ui.extensions.goneIfNot
import com.weltanor.common.ui.extensions.visibleIfNot
import com.weltanor.data.entities.ReturnItemConfirmationDeliveryLine
import com.weltanor.driver.R
import com.weltanor.driver.databinding.ItemReturnItemConfirmationDeliveryLineBinding

class ReturnItemConfirmationDeliveryLineItemHolder(private val binding: ItemReturnItemConfirmationDeliveryLineBinding) :
    RecyclerView.ViewHolder(binding.root) {
    companion object {
        fun create(parent: ViewGroup): ReturnItemConfirmationDeliveryLineItemHolder {
            val inflater = LayoutInflater.from(parent.context)
            val dlBinding =
                ItemReturnItemConfirmationDeliveryLineBinding.inflate(inflater, parent, false)
            return ReturnItemConfirmationDeliveryLineItemHolder(dlBinding)
        }
    }


    fun bind(returnItemConfirmationDeliveryLine: ReturnItemConfirmationDeliveryLine) {
        val context = itemView.context

        with(binding) {
            textProductName.text = returnItemConfirmationDeliveryLine.product_name
            // The expected column shows rejected_quantity, the same field the equality check below
            // compares against.
            textExpectedReturnQuantity.text = returnItemConfirmationDeliveryLine.rejected_quantity.toString()
            textActualReturnQuantity.text = returnItemConfirmationDeliveryLine.actual_return_quantity.toString()

            // A full return needs no compensation details
            if (returnItemConfirmationDeliveryLine.actual_return_quantity == returnItemConfirmationDeliveryLine.rejected_quantity) {
                // Both branches set the group's visibility and the badge background, so a reused
                // holder never keeps the previous line's red badge or compensation rows.
                groupAdditionalData.goneIfNot()
                textActualReturnQuantity.background =
                    context.getDrawableCompat(R.drawable.bg_green_rounded)
            } else {
                // Example: rejected_quantity 5 with actual_return_quantity 3 lands here; all
                // values are shown as supplied, and none is computed in this holder.
                textCompensationValuePerUnit.text = returnItemConfirmationDeliveryLine.compensation_value_per_unit.formatPrice()
                textDamageLossQuantity.text = returnItemConfirmationDeliveryLine.damage_loss_quantity.toString()
                textCompensationValue.text = returnItemConfirmationDeliveryLine.compensation_value.formatPrice()

                textReason.text =
                    returnItemConfirmationDeliveryLine.return_reason_tag_description

                groupAdditionalData.visibleIfNot()
                textActualReturnQuantity.background =
                    context.getDrawableCompat(R.drawable.bg_red_rounded)
            }

        }

    }

}
