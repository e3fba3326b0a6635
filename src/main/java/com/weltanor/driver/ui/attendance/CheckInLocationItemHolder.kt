/*
 * Holds one check-in location row: create inflates the row layout against the parent without
 * attaching it, and bind writes the location string into its text view.
 */
package com.weltanor.driver.ui.attendance

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.weltanor.driver.databinding.ItemCheckInLocationBinding

class CheckInLocationItemHolder(private val binding: ItemCheckInLocationBinding) :
        RecyclerView.ViewHolder(binding.root) {

    companion object {
        fun create(parent: ViewGroup): CheckInLocationItemHolder {
            val inflater = LayoutInflater.from(parent.context)
            val binding = ItemCheckInLocationBinding.inflate(inflater, parent, false)
            return CheckInLocationItemHolder(binding)
        }
    }

    /**
     * Called by CheckInLocationAdapter for each position; a "-" placeholder arrives here like any
     * other string.
     */
    fun bind(location: String) {
        with(binding) {
            textLocation.text = location
        }
    }
}
