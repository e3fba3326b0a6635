/*
 * Shows one row per eligible continuous delivery in the given list, building each row with the
 * holder's own inflating factory and filling it by index on bind.
 */
package com.weltanor.driver.ui.continuous_delivery.request_continuous_delivery

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.weltanor.driver.ui.continuous_delivery.EligibleContinuousDeliveryUiModel

/**
 * The list is kept by reference and never copied, so changes made to it elsewhere appear only
 * after the adapter is notified.
 */
internal class RequestContinuousDeliveryAdapter(
    private val eligibleContinuousDeliveries: ArrayList<EligibleContinuousDeliveryUiModel>
) : RecyclerView.Adapter<RequestContinuousDeliveryItemHolder>() {

  override fun getItemCount() = eligibleContinuousDeliveries.size

  override fun onCreateViewHolder(
      parent: ViewGroup,
      viewType: Int,
  ) = RequestContinuousDeliveryItemHolder.create(parent)

  override fun onBindViewHolder(
      holder: RequestContinuousDeliveryItemHolder,
      position: Int,
  ) = holder.bind(eligibleContinuousDeliveries[position])
}
