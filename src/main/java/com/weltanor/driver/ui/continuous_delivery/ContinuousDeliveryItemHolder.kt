/*
 * Binds one continuous-delivery item to its row: checkbox visibility, store name, optional arrival
 * time, eligibility styling and approval state. Holders are recycled, so each view state is set in
 * both branches. The checkbox listener is removed before the checked state is restored and then
 * reattached, so restoring the state never reports a change.
 */
package com.weltanor.driver.ui.continuous_delivery

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.weltanor.base.extensions.display24HourTime
import com.weltanor.common.ui.extensions.disableWithAlpha
import com.weltanor.common.ui.extensions.enableWithAlpha
import com.weltanor.common.ui.extensions.goneIfNot
import com.weltanor.common.ui.extensions.visibleIfNot
import com.weltanor.driver.databinding.ItemContinuousDeliveryBinding

class ContinuousDeliveryItemHolder(
    private val binding: ItemContinuousDeliveryBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(
        delivery: EligibleContinuousDeliveryUiModel,
        showCheckbox: Boolean,
        listener: (EligibleContinuousDeliveryUiModel, Int) -> Unit
    ) {
        with(binding) {
            if (showCheckbox) checkbox.visibleIfNot() else checkbox.goneIfNot()
            textStoreName.text = delivery.storeName
            // If arrivedInTimeAt is null, the ETA label and value are hidden. Otherwise the time
            // is shown in 24-hour form.
            delivery.arrivedInTimeAt?.run {
                textEta.text = display24HourTime()
                labelEta.visibleIfNot()
                textEta.visibleIfNot()
            } ?: run {
                labelEta.goneIfNot()
                textEta.goneIfNot()
            }

            if (delivery.isEligible) {
                cardDeliveryDetail.alpha = 1F
                checkbox.enableWithAlpha()
                textUnableToRequest.goneIfNot()
            } else {
                cardDeliveryDetail.alpha = 0.5F
                checkbox.disableWithAlpha()
                textUnableToRequest.visibleIfNot()
            }

            // Clearing the listener first stops the isChecked assignments below from triggering a
            // listener left over from the item this holder showed before.
            checkbox.setOnCheckedChangeListener(null)
            // A request waiting for approval is always shown checked and disabled, whatever its
            // isChecked or eligibility. This overrides the enableWithAlpha call above.
            if (delivery.requestStatus == "waiting_for_approval") {
                textWaitingForApproval.visibleIfNot()
                checkbox.isChecked = true
                checkbox.disableWithAlpha()
            } else {
                textWaitingForApproval.goneIfNot()
                checkbox.isChecked = delivery.isChecked
            }

            // Sends a copy of the item with the new checked value, together with adapterPosition
            // as read when the change happens.
            checkbox.setOnCheckedChangeListener { _, isChecked ->
                listener(delivery.copy(isChecked = isChecked), adapterPosition)
            }
        }
    }

    companion object {
        fun create(parent: ViewGroup): ContinuousDeliveryItemHolder =
            ItemContinuousDeliveryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                .run { ContinuousDeliveryItemHolder(this) }
    }
}
