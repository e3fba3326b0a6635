/*
 * Feeds a fixed list of location strings to a RecyclerView, producing one
 * CheckInLocationItemHolder row per entry with a single view type.
 */
package com.weltanor.driver.ui.attendance

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class CheckInLocationAdapter(private val locations: List<String>) :
        RecyclerView.Adapter<CheckInLocationItemHolder>() {

    override fun getItemCount() = locations.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            CheckInLocationItemHolder.create(parent)

    override fun onBindViewHolder(holder: CheckInLocationItemHolder, position: Int) {
        holder.bind(locations[position])
    }
}
