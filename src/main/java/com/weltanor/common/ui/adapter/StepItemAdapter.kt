/*
 * Shows step strings as a numbered RecyclerView list with one row per string. Each view holder
 * inflates an ItemStepBinding and binds a string with its 1-based number.
 */
package com.weltanor.common.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.weltanor.common.ui.databinding.ItemStepBinding

class StepItemAdapter(
    private val steps: List<String>
) : RecyclerView.Adapter<StepItemAdapter.ViewHolder>() {
    class ViewHolder(private val binding: ItemStepBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(number: Int, steps: String) {
            binding.textNumber.text = number.toString()
            binding.textDescription.text = steps
        }
    }

    override fun getItemCount() = steps.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // attachToParent is false because RecyclerView adds the row view itself.
        val binding = ItemStepBinding.inflate(inflater,parent,false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Positions start at 0, so position 0 shows number 1 with steps[0].
        holder.bind(position + 1, steps[position])
    }
}
