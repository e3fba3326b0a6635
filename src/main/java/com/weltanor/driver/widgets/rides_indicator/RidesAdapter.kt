/*
 * Adapter that lists rides and marks a ride as active when its task ids contain the given id;
 * submitList swaps in new rides and redraws every row.
 */
package com.weltanor.driver.widgets.rides_indicator

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class RidesAdapter(private val rides: ArrayList<Ride>, private val activeRideId: String) :
    RecyclerView.Adapter<RideItemHolder>() {

    override fun getItemCount(): Int {
        return rides.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RideItemHolder {
        return RideItemHolder.create(parent)
    }

    override fun onBindViewHolder(holder: RideItemHolder, position: Int) {
        // Active is a membership test: with activeRideId "t2", a ride with taskIds [t1, t2] is
        // bound as selected.
        holder.bind(rides[position], rides[position].taskIds.contains(activeRideId))
    }

    fun submitList(newRides: List<Ride>) {
        // This clears the list passed to the constructor, so the caller's list changes too.
        rides.clear()
        rides.addAll(newRides)
        notifyDataSetChanged()
    }
}
