/*
 * Row view holder for one ride: create inflates the item layout for a parent, and bind shows the
 * ride's name and sets the row's selected state from the active flag.
 */
package com.weltanor.driver.widgets.rides_indicator

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.weltanor.driver.databinding.ItemRideBinding

class RideItemHolder(
    private val binding: ItemRideBinding
) :
    RecyclerView.ViewHolder(binding.root) {

    private var ride: Ride? = null

    fun bind(ride: Ride, active: Boolean) {
        this.ride = ride
        binding.textRide.text = ride.name
        // The selected state is set on the whole row, not only the text.
        itemView.isSelected = active
    }

    companion object {
        fun create(parent: ViewGroup): RideItemHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            // Passing false leaves attaching the row to RecyclerView.
            val binding =
                ItemRideBinding.inflate(
                    layoutInflater,
                    parent,
                    false
                )
            return RideItemHolder(binding)
        }
    }
}
