/*
 * Row holder that shows a delivery's store name and, when an arrival time exists, that time in
 * 24-hour form with its label; create inflates the row layout into a new holder.
 */
package com.weltanor.driver.ui.continuous_delivery.request_continuous_delivery

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.weltanor.base.extensions.display24HourTime
import com.weltanor.common.ui.extensions.goneIfNot
import com.weltanor.common.ui.extensions.visibleIfNot
import com.weltanor.driver.databinding.ItemRequestContinuousDeliveryBinding
import com.weltanor.driver.ui.continuous_delivery.EligibleContinuousDeliveryUiModel

internal class RequestContinuousDeliveryItemHolder(
    private val binding: ItemRequestContinuousDeliveryBinding
) : RecyclerView.ViewHolder(binding.root) {

  fun bind(delivery: EligibleContinuousDeliveryUiModel) {
    binding.textStoreName.text = delivery.storeName

    // A null arrival time hides both label and value, so a recycled row never shows an earlier
    // delivery's time.
    delivery.arrivedInTimeAt
        ?.let { arrivedInTimeAt ->
          binding.textEta.text = arrivedInTimeAt.display24HourTime()
          binding.labelEta.visibleIfNot()
          binding.textEta.visibleIfNot()
        }
        ?: run {
          binding.labelEta.goneIfNot()
          binding.textEta.goneIfNot()
        }
  }

  internal companion object {
    /**
     * Passing the parent with attachToRoot false gives the row the parent's layout params while
     * RecyclerView attaches it itself.
     */
    fun create(parent: ViewGroup) = ItemRequestContinuousDeliveryBinding
        .inflate(LayoutInflater.from(parent.context), parent, false)
        .let(::RequestContinuousDeliveryItemHolder)
  }
}
