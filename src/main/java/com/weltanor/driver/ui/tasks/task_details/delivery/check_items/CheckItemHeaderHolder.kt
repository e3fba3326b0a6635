/*
 * Binds the header row of the check-items list. The init block builds the instruction text once
 * per holder, and bind only refreshes the product count. The instruction string is wrapped in a
 * SpannableString, and its tick and cross placeholders are covered by centered 20dp icons.
 */
package com.weltanor.driver.ui.tasks.task_details.delivery.check_items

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

class CheckItemHeaderHolder(
    private val binding: ItemCheckItemHeaderBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(header: CheckItemUiModel.Header) {
        binding.textSkuCount.text = itemView.context.getString(
            R.string.delivery_check_items_label_check_product,
            header.count
        )
    }

    init {
        // Bounds are set explicitly because an image span draws its drawable at those bounds, and
        // `!!` assumes both resources load.
        val tick = ContextCompat.getDrawable(itemView.context, R.drawable.ic_green_check)?.apply {
            setBounds(0, 0, 20.dpToPx, 20.dpToPx)
        }!!

        val cross = ContextCompat.getDrawable(itemView.context, R.drawable.ic_red_cross)?.apply {
            setBounds(0, 0, 20.dpToPx, 20.dpToPx)
        }!!

        val tickSpan = CenteredImageSpan(tick)
        val crossSpan = CenteredImageSpan(cross)
        val tickCrossString = SpannableString(
            itemView.context.getString(R.string.delivery_check_items_instruction_check_product_formatted)
        )
        // Both placeholders must appear in the string, since indexOf returns -1 when one is
        // missing and setSpan rejects a negative start.
        val indexTick = tickCrossString.indexOf(TICK_PLACEHOLDER)
        val indexCross = tickCrossString.indexOf(CROSS_PLACEHOLDER)

        // Each span covers exactly its placeholder text, for example three characters for "1%s".
        tickCrossString.setSpan(
            tickSpan,
            indexTick,
            indexTick + (TICK_PLACEHOLDER.length),
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        tickCrossString.setSpan(
            crossSpan,
            indexCross,
            indexCross + (CROSS_PLACEHOLDER.length),
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        binding.textCheckSkuInstruction.text = tickCrossString
    }

    companion object {
        const val TICK_PLACEHOLDER = "1%s"
        const val CROSS_PLACEHOLDER = "2%s"
        const val TYPE_HEADER = 0

        fun create(parent: ViewGroup): CheckItemHeaderHolder {
            return CheckItemHeaderHolder(
                ItemCheckItemHeaderBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
        }
    }
}
