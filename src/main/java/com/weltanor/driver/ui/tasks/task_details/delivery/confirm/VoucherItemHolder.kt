/*
 * Shows one applied voucher as a row, with its name placed in a label and its discount as a price
 * with a minus sign. Rows are built through create, which inflates the binding without attaching
 * it; VoucherItemsAdapter then calls bind for each position.
 */
package com.weltanor.driver.ui.tasks.task_details.delivery.confirm

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.weltanor.base.util.spannable.formatPrice
import com.weltanor.data.api.contract.VoucherApplication
import com.weltanor.driver.R
import com.weltanor.driver.databinding.ItemVoucherBinding

class VoucherItemHolder(
    private val binding: ItemVoucherBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(voucherApplication: VoucherApplication) = binding.run {
        val context = itemView.context
        binding.labelVoucher.text = context.getString(
            R.string.delivery_confirm_label_voucher_place_holder,
            voucherApplication.name
        )
        binding.textDiscount.text = "- ${voucherApplication.discount.toDouble().formatPrice()}"
    }

    companion object {
        fun create(
            parent: ViewGroup
        ): VoucherItemHolder {
            val inflater = LayoutInflater.from(parent.context)
            // attachToParent stays false because RecyclerView adds the row view itself, and
            // inflating it already attached would give it two parents.
            val binding = ItemVoucherBinding.inflate(inflater, parent, false)
            return VoucherItemHolder(binding)
        }
    }
}
