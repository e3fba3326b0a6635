/*
 * Adapter for a mixed list of header and pickup line rows. getItemViewType maps each model to its
 * holder's type constant, onCreateViewHolder builds the matching holder, and onBindViewHolder
 * casts both holder and model by that type. The backing ArrayList comes from the caller and
 * submitList mutates it in place, so the caller and adapter share that list.
 */
package com.weltanor.driver.ui.tasks.task_details.loading.pickup_unload_items

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.weltanor.base.util.image_loader.ImageLoader
import java.util.ArrayList

class PickupUnloadItemsAdapter(
    private val imageLoader: ImageLoader,
    private val pickupUnloadItemUiModels: ArrayList<PickupUnloadItemUiModel>,
    private val clickListener: (position: Int) -> Unit,
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount() = pickupUnloadItemUiModels.size

    override fun getItemViewType(position: Int): Int {
        return when (pickupUnloadItemUiModels[position]) {
            is PickupUnloadItemUiModel.Header -> PickupUnloadItemHeaderHolder.TYPE_HEADER
            is PickupUnloadItemUiModel.PickupLine -> PickupUnloadItemHolder.TYPE_CHECK_ITEMS
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        return when (viewType) {
            // Every view type other than TYPE_HEADER gets a pickup line holder.
            PickupUnloadItemHeaderHolder.TYPE_HEADER -> PickupUnloadItemHeaderHolder.create(parent)
            else -> PickupUnloadItemHolder.create(imageLoader, parent)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder.itemViewType) {
            PickupUnloadItemHeaderHolder.TYPE_HEADER -> {
                (holder as PickupUnloadItemHeaderHolder).bind(
                    pickupUnloadItemUiModels[position] as PickupUnloadItemUiModel.Header
                )
            }
            PickupUnloadItemHolder.TYPE_CHECK_ITEMS -> {
                (holder as PickupUnloadItemHolder).bind(
                    pickupUnloadItemUiModels[position] as PickupUnloadItemUiModel.PickupLine,
                    clickListener
                )
            }
        }
    }

    fun submitList(newPickupUnloadItemUiModels: List<PickupUnloadItemUiModel>) {
        // If the caller passes the backing list itself, clear empties it before addAll, and the
        // list ends up empty.
        pickupUnloadItemUiModels.clear()
        pickupUnloadItemUiModels.addAll(newPickupUnloadItemUiModels)
        // Redraws every row without diffing or item animations, since the whole contents were
        // replaced.
        notifyDataSetChanged()
    }
}
