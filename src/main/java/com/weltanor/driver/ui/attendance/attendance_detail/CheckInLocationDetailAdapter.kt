/*
 * Shows check-in locations in a RecyclerView, creating one item holder per location from the
 * ArrayList passed in.
 */
package com.weltanor.driver.ui.attendance.attendance_detail

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.weltanor.data.entities.CheckInLocation

import java.util.ArrayList

class CheckInLocationDetailAdapter(
    private val checkInLocations: ArrayList<CheckInLocation>
) : RecyclerView.Adapter<CheckInLocationDetailItemHolder>() {

    override fun getItemCount() = checkInLocations.size

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): CheckInLocationDetailItemHolder {
        return CheckInLocationDetailItemHolder.create(parent)
    }

    override fun onBindViewHolder(holder: CheckInLocationDetailItemHolder, position: Int) {
        holder.bind(checkInLocations[position])
    }

    /**
     * Replaces the contents of the constructor's list in place, so the caller's list object
     * changes too. It then redraws every row, since no per-item difference is computed.
     */
    fun submitList(newCheckInLocations: List<CheckInLocation>) {
        checkInLocations.clear()
        checkInLocations.addAll(newCheckInLocations)
        notifyDataSetChanged()
    }

}
