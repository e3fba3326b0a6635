/*
 * Shows an ordered list of delivery rows, binding each row through DeliveryItemHolder along with
 * the row before it and the total count, so the holder can tell the first and last rows apart. The
 * adapter owns a mutable list. submitList diffs that list against a new one, swaps in the new
 * contents and dispatches the resulting change events.
 */
package com.weltanor.driver.ui.tasks.task_details.delivery_group.deliveries

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

class DeliveriesAdapter(
    private val deliveryTaskUiModels: ArrayList<DeliveryTaskUiModel>,
    private val deliveryClickListener: DeliveryItemClickListener
) : RecyclerView.Adapter<DeliveryItemHolder>() {
    override fun getItemCount(): Int {
        return deliveryTaskUiModels.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DeliveryItemHolder {
        return DeliveryItemHolder.create(parent)
    }

    override fun onBindViewHolder(holder: DeliveryItemHolder, position: Int) {
        // The first row gets a null previous model, which the holder treats as leave to enable its
        // task buttons.
        if (position == 0) {
            holder
                .bind(
                    previousDeliveryTaskUiModel = null,
                    deliveryTaskUiModel = deliveryTaskUiModels[position],
                    totalTask = itemCount,
                    deliveryClickListener
                )
        } else {
            holder
                .bind(
                    previousDeliveryTaskUiModel = deliveryTaskUiModels[position - 1],
                    deliveryTaskUiModel = deliveryTaskUiModels[position],
                    totalTask = itemCount,
                    deliveryClickListener
                )
        }
    }

    fun submitList(newDeliveryItemModels: List<DeliveryTaskUiModel>) {
        val diffCallback =
            DeliveryTaskUiModelDiffCallback(deliveryTaskUiModels, newDeliveryItemModels)
        // The diff must be computed before the clear below, because the callback reads this same
        // list instance as its old list.
        val diffResult = DiffUtil.calculateDiff(diffCallback)

        // Clear the old list and add the new items
        deliveryTaskUiModels.clear()
        deliveryTaskUiModels.addAll(newDeliveryItemModels)

        diffResult.dispatchUpdatesTo(this)
    }
}
