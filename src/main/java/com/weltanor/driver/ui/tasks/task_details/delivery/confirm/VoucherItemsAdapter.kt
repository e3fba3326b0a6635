/*
 * Feeds applied vouchers into a RecyclerView as VoucherItemHolder rows. The ArrayList passed in is
 * its only data store, and submitList refills that same list and redraws every row.
 */
package com.weltanor.driver.ui.tasks.task_details.delivery.confirm

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.weltanor.data.api.contract.VoucherApplication

class VoucherItemsAdapter(
    private val voucherApplications: ArrayList<VoucherApplication>
) : RecyclerView.Adapter<VoucherItemHolder>() {
    override fun getItemCount(): Int = voucherApplications.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VoucherItemHolder {
        return VoucherItemHolder.create(parent)
    }

    override fun onBindViewHolder(holder: VoucherItemHolder, position: Int) {
        holder.bind(voucherApplications[position])
    }

    /**
     * Clears and refills the list given to the constructor, so any other holder of that list sees
     * the change; notifyDataSetChanged then rebinds all rows.
     */
    fun submitList(newVoucherApplication: List<VoucherApplication>) {
        voucherApplications.clear()
        voucherApplications.addAll(newVoucherApplication)
        notifyDataSetChanged()
    }
}
