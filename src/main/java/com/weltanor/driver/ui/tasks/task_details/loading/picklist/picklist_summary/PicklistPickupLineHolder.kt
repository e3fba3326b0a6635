/*
 * Binds one picklist pickup line to a list row, showing the product name, the expected quantity
 * and the checked quantity. The background of the checked count shows whether the two quantities
 * match.
 */
package com.weltanor.driver.ui.tasks.task_details.loading.picklist.picklist_summary

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.weltanor.common.ui.extensions.getDrawableCompat
import com.weltanor.data.entities.PicklistPickupLine
import com.weltanor.driver.R
import com.weltanor.driver.databinding.ItemPicklistPickupLineBinding

class PicklistPickupLineHolder(private val binding: ItemPicklistPickupLineBinding) :
    RecyclerView.ViewHolder(binding.root) {
    companion object {
        /**
         * The row is inflated with attachToParent set to false because RecyclerView adds the row
         * to its parent itself.
         */
        fun create(parent: ViewGroup): PicklistPickupLineHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            val binding = ItemPicklistPickupLineBinding.inflate(layoutInflater, parent, false)
            return PicklistPickupLineHolder(binding)
        }
    }
    fun bind(pickupLine: PicklistPickupLine) {
        val context = itemView.context
        binding.apply {
            textProductName.text = pickupLine.name
            textExpectedQuantity.text = pickupLine.quantity.toString()
            textCheckedQuantity.text = pickupLine.checked_quantity.toString()
            // Green shows only on an exact match. A shortfall or an excess gets red, for example 3
            // checked of 5 or 6 checked of 5.
            if (pickupLine.checked_quantity == pickupLine.quantity) {
                textCheckedQuantity.background = context.getDrawableCompat(R.drawable.bg_green_rounded)
            } else {
                textCheckedQuantity.background = context.getDrawableCompat(R.drawable.bg_red_rounded)
            }
        }
    }
}
