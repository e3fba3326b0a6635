/*
 * Holds a mutable list of eligible continuous-delivery items and a flag for whether checkboxes are
 * shown, then binds both to item holders. Checkbox changes in a row reach the listener with the
 * updated item and its position. submitList diffs the old list and flag against the new ones,
 * replaces the stored state, and then dispatches the changes.
 */
package com.weltanor.driver.ui.continuous_delivery

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

class ContinuousDeliveryAdapter(
    private val eligibleContinuousDeliveries: ArrayList<EligibleContinuousDeliveryUiModel>,
    private var showCheckBox: Boolean = false,
    private val listener: (EligibleContinuousDeliveryUiModel, Int) -> Unit
) : RecyclerView.Adapter<ContinuousDeliveryItemHolder>() {

    override fun getItemCount() = eligibleContinuousDeliveries.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ContinuousDeliveryItemHolder.create(parent)

    override fun onBindViewHolder(holder: ContinuousDeliveryItemHolder, position: Int) {
        holder.bind(eligibleContinuousDeliveries[position], showCheckBox) { delivery, i ->
            listener.invoke(delivery, i)
        }
    }

    fun submitList(
        newEligibleContinuousDeliveries: List<EligibleContinuousDeliveryUiModel>,
        newShowCheckBox: Boolean
    ) {
        DiffUtil.calculateDiff(
            EligibleContinuousDeliveryDiffCallback(
                eligibleContinuousDeliveries,
                newEligibleContinuousDeliveries,
                showCheckBox,
                newShowCheckBox
            )
        ).also { diff ->
            showCheckBox = newShowCheckBox
            // The list is replaced only after calculateDiff has returned, because the callback
            // holds this same ArrayList. It also happens before dispatchUpdatesTo, so that rebinds
            // read the new items and the new flag.
            eligibleContinuousDeliveries.clear()
            eligibleContinuousDeliveries.addAll(newEligibleContinuousDeliveries)
            diff.dispatchUpdatesTo(this)
        }
    }
}
