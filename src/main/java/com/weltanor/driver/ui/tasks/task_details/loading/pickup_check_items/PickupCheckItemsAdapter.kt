/*
 * Shows header rows and pickup line rows in a RecyclerView, picking a holder by row type and
 * binding it from one backing list. submitList diffs that list against a new one, refills it in
 * place and dispatches only the changed positions.
 */
package com.weltanor.driver.ui.tasks.task_details.loading.pickup_check_items

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.weltanor.base.util.image_loader.ImageLoader

class PickupCheckItemsAdapter(
    private val imageLoader: ImageLoader,
    private val checkItemUiModels: ArrayList<PickupCheckItemUiModel>,
    private val checkItemClickListener: PickupCheckItemClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int = checkItemUiModels.size

    companion object {
        private const val TYPE_HEADER = 0
        private const val TYPE_PICKUP_LINE_CELL = 1
    }

    /**
     * The exhaustive when means a new sealed subtype will not compile until it is mapped here.
     */
    override fun getItemViewType(position: Int): Int {
        return when (checkItemUiModels[position]) {
            is PickupCheckItemUiModel.Header -> TYPE_HEADER
            is PickupCheckItemUiModel.PickupLine -> TYPE_PICKUP_LINE_CELL
        }
    }

    /**
     * Any view type other than TYPE_HEADER builds a pickup line holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == TYPE_HEADER)
            PickupCheckItemHeaderHolder.create(parent)
        else
            PickupCheckItemHolder.create(imageLoader, parent)
    }

    /**
     * The casts depend on getItemViewType having matched each model to its holder type.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder.itemViewType) {
            TYPE_HEADER -> (holder as PickupCheckItemHeaderHolder).bind(checkItemUiModels[position] as PickupCheckItemUiModel.Header)
            TYPE_PICKUP_LINE_CELL -> (holder as PickupCheckItemHolder).bind(checkItemUiModels[position] as PickupCheckItemUiModel.PickupLine, checkItemClickListener)
        }
    }

    fun submitList(newPickupCheckItemUiModels: List<PickupCheckItemUiModel>) {
        // The callback gets this same list object, so the diff is calculated before the list is
        // cleared.
        val diffCallback = PickupCheckItemDiffCallback(this.checkItemUiModels, newPickupCheckItemUiModels)
        val result = DiffUtil.calculateDiff(diffCallback)
        // Clearing and refilling changes the list passed to the constructor in place.
        this.checkItemUiModels.clear()
        this.checkItemUiModels.addAll(newPickupCheckItemUiModels)
        result.dispatchUpdatesTo(this)
    }

}
