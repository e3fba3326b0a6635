/*
 * Renders one related delivery row: split position, estimated arrival, item count, formatted value
 * and a coloured status label. The adapter gets holders through `create` and calls `bind` for each
 * position. `bind` rewrites the row's views from the item, so a recycled holder mostly shows only
 * the new item's data.
 */
package com.weltanor.driver.ui.tasks.task_details.delivery.detail

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.weltanor.base.extensions.display24HourTime
import com.weltanor.base.extensions.displayDate
import com.weltanor.base.util.spannable.formatPrice
import com.weltanor.common.ui.extensions.getColorCompat
import com.weltanor.data.entities.tasks.RelatedDelivery
import com.weltanor.driver.R
import com.weltanor.driver.databinding.ItemRelatedDeliveryBinding

class RelatedDeliveryViewHolder(
    private val binding: ItemRelatedDeliveryBinding
): RecyclerView.ViewHolder(binding.root) {

    fun bind(item: RelatedDelivery) {
        val context = itemView.context

        // The format arguments are passed in order: sequence, then total. For example, the second
        // part of three passes 2 and 3.
        binding.textTotalSplitDeliveries.text = context.getString(
            R.string.all_label_split_deliveries, item.split_sequence, item.split_total
        )

        // When the arrival time is null, the row shows a dash instead of date and time.
        item.estimated_time_arrived?.let {
            binding.textEstimatedTime.text = context.getString(
                R.string.related_delivery_label_estimated_time_arrived,
                it.displayDate(),
                it.display24HourTime()
            )
        }?: kotlin.run {
            binding.textEstimatedTime.text = "-"
        }

        binding.textTotalItems.text = context.getString(
            R.string.related_delivery_label_total_items,
            item.total_items
        )

        binding.textTotalGmv.text = item.total_gmv.formatPrice()

        // A status outside the listed values matches no branch, so the status text and colour keep
        // whatever the recycled view last had.
        when(item.status) {
            "in_progress" -> {
                binding.textStatus.text = context.getString(
                    R.string.related_delivery_label_in_progress
                )
                binding.textStatus.setTextColor(context.getColorCompat(R.color.orange_500))
            }
            "done" -> {
                // Within `done`, only a tag status of exactly "failed" gives the red failure
                // label. Any other value, including null, shows success in teal.
                if(item.delivery_tag_status == "failed") {
                    binding.textStatus.text = context.getString(
                        R.string.related_delivery_label_done_failed
                    )
                    binding.textStatus.setTextColor(context.getColorCompat(R.color.red_primary))
                } else {
                    binding.textStatus.text = context.getString(
                        R.string.related_delivery_label_done_success
                    )
                    binding.textStatus.setTextColor(context.getColorCompat(R.color.teal_primary))
                }
            }
            "backlog", "todo", "assigned_to_batch", "assigned_to_fleet" -> {
                binding.textStatus.text = context.getString(
                    R.string.related_delivery_label_todo
                )
                binding.textStatus.setTextColor(context.getColorCompat(R.color.neutral_primary))
            }
        }
    }

    companion object {

        fun create(parent: ViewGroup): RelatedDeliveryViewHolder {
            // `attachToRoot` is false because RecyclerView attaches the row itself. The parent is
            // still passed so the item layout's params are resolved against it.
            val binding = ItemRelatedDeliveryBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            )

            return RelatedDeliveryViewHolder(binding)
        }
    }
}
