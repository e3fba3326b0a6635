/*
 * RecyclerView holder for the list's header row. The instruction text is built once per holder in
 * init, with the resource's placeholder shown as a 20dp tick image, so rebinding never repeats
 * that work. bind only fills the checked-product label from Header.count. create inflates without
 * attaching to the parent, as RecyclerView requires.
 */
package com.weltanor.driver.ui.tasks.task_details.loading.pickup_unload_items

import android.text.Spannable
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.weltanor.base.util.span.CenteredImageSpan
import com.weltanor.common.ui.extensions.dpToPx
import com.weltanor.driver.R
import com.weltanor.driver.databinding.ItemUnloadItemHeaderBinding

class PickupUnloadItemHeaderHolder(
    private val binding: ItemUnloadItemHeaderBinding
) : RecyclerView.ViewHolder(binding.root) {

    init {
        val drawable = ContextCompat.getDrawable(itemView.context, R.drawable.ic_green_check)!!
        // The span draws at these bounds, so the tick is a fixed 20dp square whatever the
        // drawable's intrinsic size.
        drawable.setBounds(0, 0, 20.dpToPx, 20.dpToPx)
        val imageSpan = CenteredImageSpan(drawable)
        val string =
            itemView.context.getString(R.string.pickup_unload_items_instruction_unload_product_formatted)
        // The resource must contain TICK_PLACEHOLDER literally, because indexOf returns -1
        // otherwise and setSpan throws. Only the first occurrence is covered.
        val spannable = SpannableString(string)
        // Show the tick icon in place of the placeholder text
        spannable.setSpan(
            imageSpan,
            string.indexOf(TICK_PLACEHOLDER),
            string.indexOf(TICK_PLACEHOLDER) + TICK_PLACEHOLDER.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.textUnloadSkuInstruction.setText(spannable)
    }

    fun bind(header: PickupUnloadItemUiModel.Header) {
        binding.textSkuCount.setText(
            itemView.context.getString(
                R.string.pickup_unload_items_label_check_product,
                header.count
            )
        )
    }

    companion object {
        /**
         * Searched for in the raw, unformatted resource string, since getString is called here
         * without arguments.
         */
        const val TICK_PLACEHOLDER = "1%s"
        /**
         * The adapter dispatches on this value, so it must differ from
         * PickupUnloadItemHolder.TYPE_CHECK_ITEMS.
         */
        const val TYPE_HEADER = 0

        fun create(parent: ViewGroup): PickupUnloadItemHeaderHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            val binding = ItemUnloadItemHeaderBinding.inflate(layoutInflater, parent, false)
            return PickupUnloadItemHeaderHolder(binding)
        }
    }


}
