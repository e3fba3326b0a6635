/*
 * Lists picker options by description and passes only the tapped option's id, not the whole model,
 * to the callback. onBindViewHolder captures the item's id in a new closure on each bind, so a
 * recycled row always reports the item bound to it last.
 */
package com.weltanor.common.ui.dialogs.picker

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.weltanor.common.ui.databinding.ItemPickerBinding

class PickerAdapter(
    private val items: List<PickerUiModel>,
    private val listener: (String) -> Unit,
) : RecyclerView.Adapter<PickerAdapter.ViewHolder>() {
    class ViewHolder(private val binding: ItemPickerBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(
            item: PickerUiModel,
            listener: () -> Unit,
        ) {
            // Only the description is shown; the id stays hidden and is the value passed back.
            binding.textDescription.text = item.description

            itemView.setOnClickListener { listener() }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): ViewHolder {
        val binding = ItemPickerBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int,
    ) {
        val item = items.get(position)

        holder.bind(item) { listener(item.id) }
    }
}
