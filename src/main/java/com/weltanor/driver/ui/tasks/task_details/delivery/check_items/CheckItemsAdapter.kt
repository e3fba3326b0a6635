/*
 * Shows a mixed list of header rows and delivery-line rows in a RecyclerView. getItemViewType maps
 * each model subtype to an integer type, onCreateViewHolder builds the matching holder for that
 * type, and onBindViewHolder casts both holder and model back before binding. submitList diffs the
 * old rows against the new ones, replaces the list contents, then dispatches the computed changes.
 */
package com.weltanor.driver.ui.tasks.task_details.delivery.check_items

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.weltanor.base.util.image_loader.ImageLoader

/**
 * submitList clears and refills the given ArrayList in place, so the caller's reference to it sees
 * every replacement.
 */
class CheckItemsAdapter(
    private val imageLoader: ImageLoader,
    private val checkItemUiModels: ArrayList<CheckItemUiModel>,
    private val checkItemClickListener: CheckItemClickListener
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return checkItemUiModels.size
    }

    override fun getItemViewType(position: Int): Int {
        return when (checkItemUiModels[position]) {
            is CheckItemUiModel.Header -> ITEM_TYPE_HEADER
            is CheckItemUiModel.DeliveryLine -> ITEM_TYPE_DELIVERY_LINE
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return when (viewType) {
            ITEM_TYPE_HEADER -> CheckItemHeaderHolder.create(parent)
            else -> CheckItemHolder.create(imageLoader, parent)
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        when (holder.itemViewType) {
            ITEM_TYPE_HEADER -> {
                (holder as CheckItemHeaderHolder).bind(
                    checkItemUiModels[position] as CheckItemUiModel.Header
                )
            }
            // Only delivery-line rows receive the click listener; headers are bound from their
            // model alone.
            ITEM_TYPE_DELIVERY_LINE -> {
                (holder as CheckItemHolder).bind(
                    checkItemUiModels[position] as CheckItemUiModel.DeliveryLine,
                    checkItemClickListener
                )
            }
        }
    }

    fun submitList(newCheckItemUiModels: List<CheckItemUiModel>) {
        val checkItemDiffCallback =
            CheckItemDiffCallback(checkItemUiModels, newCheckItemUiModels)
        // Computed before the clear below, while checkItemUiModels still holds the old rows.
        val diffResult = DiffUtil.calculateDiff(checkItemDiffCallback)

        checkItemUiModels.clear()
        checkItemUiModels.addAll(newCheckItemUiModels)

        // Dispatched only after the list holds the new rows, so any rebinds it triggers read the
        // new models.
        diffResult.dispatchUpdatesTo(this)
    }

    companion object {
        private const val ITEM_TYPE_HEADER = 0
        private const val ITEM_TYPE_DELIVERY_LINE = 1
    }
}
