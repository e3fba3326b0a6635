/*
 * Shows each MultiPickerUiModel as a row with its description and a checkbox that reflects
 * isSelected, and reports checkbox clicks to the listener given by the owner. The adapter keeps
 * the mutable list it was built with, and submitList replaces its whole contents and redraws every
 * row, so changes are never diffed.
 */
package com.weltanor.common.ui.dialogs.multi_picker

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.weltanor.common.ui.databinding.ItemMultiPickerBinding

class MultiPickerAdapter(
    private val items: ArrayList<MultiPickerUiModel>,
    private val listener: (multiPickerUiModel: MultiPickerUiModel) -> Unit
) : RecyclerView.Adapter<MultiPickerAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = ItemMultiPickerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        // The click callback captures the item bound at this position, so the listener receives
        // the model as it was when the row was last bound.
        holder.bind(item) { listener.invoke(item) }
    }

    fun submitList(newItems: List<MultiPickerUiModel>) {
        items.apply {
            clear(); addAll(newItems); notifyDataSetChanged()
        }
    }

    class ViewHolder(private val binding: ItemMultiPickerBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: MultiPickerUiModel, listener: () -> Unit) {
            binding.apply {
                textDescription.text = item.description
                checkbox.apply {
                    isChecked = item.isSelected
                    setOnClickListener { listener.invoke() }
                }

            }
        }
    }
}
