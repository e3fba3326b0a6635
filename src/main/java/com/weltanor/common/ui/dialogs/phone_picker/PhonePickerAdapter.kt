/*
 * Shows a fixed list of name-and-phone entries in a RecyclerView and hands the tapped entry to the
 * caller's callback; each bind fills both texts and sets the row's click handler.
 */
package com.weltanor.common.ui.dialogs.phone_picker

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.weltanor.common.ui.databinding.ItemPhonePickerBinding

class PhonePickerAdapter(
    private val items: List<PhonePickerUiModel>,
    private val listener: (PhonePickerUiModel) -> Unit,
) : RecyclerView.Adapter<PhonePickerAdapter.ViewHolder>() {
    class ViewHolder(private val binding: ItemPhonePickerBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(
            item: PhonePickerUiModel,
            listener: () -> Unit,
        ) {
            binding.textName.text = item.name
            binding.textPhone.text = item.phone

            // The handler is set on every bind, so a recycled row replaces its old handler and
            // reports only its current item.
            itemView.setOnClickListener { listener() }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): ViewHolder {
        // Passing false lets RecyclerView attach the row itself while the row still gets the
        // parent's layout params.
        val binding = ItemPhonePickerBinding.inflate(LayoutInflater.from(parent.context), parent, false)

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

        holder.bind(item) { listener(item) }
    }
}
