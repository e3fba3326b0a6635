/*
 * Fills one RecyclerView row for a check-in location: create inflates the row binding under a
 * parent, then bind copies the entity's name, distance and address into its views, toggling the
 * optional ones by presence.
 */
package com.weltanor.driver.ui.attendance.attendance_detail

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.weltanor.common.ui.extensions.format
import com.weltanor.common.ui.extensions.goneIfNot
import com.weltanor.common.ui.extensions.visibleIfNot
import com.weltanor.data.entities.CheckInLocation
import com.weltanor.driver.databinding.ItemCheckInLocationDetailBinding

class CheckInLocationDetailItemHolder (
    private val binding: ItemCheckInLocationDetailBinding
) : RecyclerView.ViewHolder(binding.root) {
    fun bind(checkInLocation: CheckInLocation) {
        checkInLocation.apply {
            binding.textLocationName.text = location_name
            // A null location_distance takes the goneIfNot branch; otherwise the number goes
            // through format(2) and location_distance_unit is appended directly, with no space
            // between.
            location_distance?.let {
                binding.textDistance.text = "${it.format(2)}$location_distance_unit"
                binding.textDistance.visibleIfNot()
            } ?: binding.textDistance.goneIfNot()
            location_address?.let {
                binding.textLocationAddress.text = it
                binding.textLocationAddress.visibleIfNot()
            } ?: binding.textLocationAddress.goneIfNot()
        }
    }
    companion object {
        fun create(
            parent: ViewGroup
        ): CheckInLocationDetailItemHolder {
            val inflater = LayoutInflater.from(parent.context)
            // Passing false for attachToRoot leaves attaching the row view to the RecyclerView.
            val binding = ItemCheckInLocationDetailBinding.inflate(inflater, parent, false)
            return CheckInLocationDetailItemHolder(binding)
        }
    }
}
