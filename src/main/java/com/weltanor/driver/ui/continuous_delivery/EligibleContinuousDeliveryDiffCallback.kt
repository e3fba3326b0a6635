package com.weltanor.driver.ui.continuous_delivery

import androidx.recyclerview.widget.DiffUtil

/**
 * Items match by id; a matched item is rebound when it changed or the check boxes were shown or
 * hidden.
 */
class EligibleContinuousDeliveryDiffCallback(
    private val oldList: List<EligibleContinuousDeliveryUiModel>,
    private val newList: List<EligibleContinuousDeliveryUiModel>,
    private val oldShowCheckBox: Boolean,
    private val newShowCheckBox: Boolean
) : DiffUtil.Callback() {

    override fun getOldListSize(): Int = oldList.size

    override fun getNewListSize(): Int = newList.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldList[oldItemPosition].id == newList[newItemPosition].id

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldShowCheckBox == newShowCheckBox && oldList[oldItemPosition] == newList[newItemPosition]
}
