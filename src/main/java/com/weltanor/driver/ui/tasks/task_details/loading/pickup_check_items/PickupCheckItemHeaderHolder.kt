/*
 * Row holder for the header of the check-items list. On construction it reads the instruction
 * string once, replaces its two three-character placeholders with tick and cross icons through
 * image spans, and sets the result on the instruction text. bind only refreshes the product count.
 * Instances come from create, which inflates the row without attaching it to the parent.
 */
package com.weltanor.driver.ui.tasks.task_details.loading.pickup_check_items

import android.text.SpannableString
import android.text.Spanned
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.weltanor.base.util.span.CenteredImageSpan
import com.weltanor.common.ui.extensions.dpToPx
import com.weltanor.driver.R
import com.weltanor.driver.databinding.ItemCheckItemHeaderBinding

internal class PickupCheckItemHeaderHolder(
    private val binding: ItemCheckItemHeaderBinding
) : RecyclerView.ViewHolder(binding.root) {

    init {
        //Initialize tick and cross span instructions
        val tick = ContextCompat.getDrawable(itemView.context, R.drawable.ic_green_check)!!
        // A drawable's default bounds are empty, so each icon is given a 20dp square here or the
        // span would draw nothing.
        tick.setBounds(0, 0, 20.dpToPx, 20.dpToPx)
        val cross = ContextCompat.getDrawable(itemView.context, R.drawable.ic_red_cross)!!
        cross.setBounds(0, 0, 20.dpToPx, 20.dpToPx)

        val tickSpan = CenteredImageSpan(tick)
        val crossSpan = CenteredImageSpan(cross)

        val instructionText = itemView.context.getString(R.string.pickup_check_items_instruction_check_product_formatted)
        val spannableInstruction = SpannableString(instructionText)

        // The resource must contain both placeholders; indexOf returns -1 otherwise, and setSpan
        // then rejects the range.
        val tickIndex = instructionText.indexOf(TICK_PLACEHOLDER)
        val crossIndex = instructionText.indexOf(CROSS_PLACEHOLDER)

        //Span instruction with tick and cross images
        spannableInstruction.setSpan(tickSpan, tickIndex, tickIndex + 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // Each end index adds 3, the length of a placeholder such as "1%s", so each image covers
        // exactly those characters.
        spannableInstruction.setSpan(crossSpan, crossIndex, crossIndex + 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        binding.textCheckSkuInstruction.text = spannableInstruction
    }

    fun bind(header: PickupCheckItemUiModel.Header) {
        val context = itemView.context
        binding.textSkuCount.text = context.getString(R.string.pickup_check_items_label_check_product, header.count)
    }

    companion object {
        const val TYPE_HEADER = 0
        /**
         * Literal text searched for in the instruction resource; its length of three matches the
         * span width used in init.
         */
        const val TICK_PLACEHOLDER = "1%s"
        const val CROSS_PLACEHOLDER = "2%s"

        fun create(parent: ViewGroup): PickupCheckItemHeaderHolder {
            val inflater = LayoutInflater.from(parent.context)
            val binding = ItemCheckItemHeaderBinding.inflate(inflater, parent, false)
            return PickupCheckItemHeaderHolder(binding)
        }
    }
}
