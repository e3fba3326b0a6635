/*
 * Binds one delivery row: the timeline connector and status icon, the seller name, the order id
 * and the same-day tag, then the set of action buttons. Completed rows (status "done") offer a
 * view button, or only a warning text when the pickup was cancelled. Other rows offer detail and
 * cancel actions, plus a related-deliveries button when the delivery is split. Every click becomes
 * a DeliveryItemListenerType passed to the adapter's listener. Listeners are reassigned on each
 * bind, so a recycled view reports its current delivery.
 */
package com.weltanor.driver.ui.tasks.task_details.delivery_group.deliveries

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.weltanor.common.ui.extensions.goneIfNot
import com.weltanor.common.ui.extensions.invisibleIfNot
import com.weltanor.common.ui.extensions.visibleIfNot
import com.weltanor.driver.R
import com.weltanor.driver.databinding.ItemTaskOfDeliveryGroupBinding

class DeliveryItemHolder(
    private val binding: ItemTaskOfDeliveryGroupBinding
) : RecyclerView.ViewHolder(binding.root) {
    fun bind(
        previousDeliveryTaskUiModel: DeliveryTaskUiModel? = null,
        deliveryTaskUiModel: DeliveryTaskUiModel,
        totalTask:Int,
        deliveryItemClickListener: DeliveryItemClickListener
    ) {
        val context = itemView.context
        val deliveryTask = deliveryTaskUiModel.delivery
        val isCompleted = deliveryTask.status == "done"
        val isPickupCancelled = deliveryTaskUiModel.is_pickup_cancelled
        // Uses adapterPosition, not an index passed in, to decide whether this row is the last
        // one.
        updateTimeLine(adapterPosition,isCompleted,totalTask)
        binding.textSellerName.text = deliveryTask.seller_name
        binding.textOrderId.text =
            context.getString(R.string.delivery_group_label_order_id, deliveryTask.marketplace_order_id)
        if (deliveryTask.delivery_service_type == "same_day") {
            binding.tagSameDayDelivery.root.visibleIfNot()
        } else {
            binding.tagSameDayDelivery.root.goneIfNot()
        }
        when {
            isCompleted -> {
                // A completed delivery whose pickup was cancelled gets no action buttons, only the
                // warning text.
                if(isPickupCancelled){
                    binding.buttonViewTask.goneIfNot()
                    binding.buttonRelatedDeliveries.goneIfNot()
                    binding.textWarning.visibleIfNot()
                }else{
                    binding.buttonViewTask.visibleIfNot().setOnClickListener{
                        deliveryItemClickListener.onDeliveryItemClick(DeliveryItemListenerType.TaskDetailClickListener(deliveryTask))
                    }
                    binding.buttonRelatedDeliveries.goneIfNot()
                    binding.textWarning.goneIfNot()
                }
                binding.buttonCancel.goneIfNot()
                binding.buttonTaskDetail.goneIfNot()
            }

            else -> {
                // Only the in-progress task or the first task can be opened or cancelled
                val isTaskBtnEnabled = deliveryTask.status == "in_progress" ||previousDeliveryTaskUiModel == null
                // Example: a pending first row (previous is null) is enabled and shows cancel. A
                // pending third row stays disabled, and its cancel button takes goneIfNot.
                binding.buttonTaskDetail.isEnabled = isTaskBtnEnabled
                if (isTaskBtnEnabled) {
                    binding.buttonCancel.visibleIfNot()
                } else {
                    binding.buttonCancel.goneIfNot()
                }

                binding.buttonTaskDetail.visibleIfNot().setOnClickListener{
                    deliveryItemClickListener.onDeliveryItemClick(DeliveryItemListenerType.TaskDetailClickListener(deliveryTask))
                }
                binding.buttonCancel.setOnClickListener{
                    deliveryItemClickListener.onDeliveryItemClick(DeliveryItemListenerType.CancelTaskClickListener(deliveryTask))
                }
                binding.buttonViewTask.invisibleIfNot()
                binding.textWarning.goneIfNot()
                //Related deliveries logic
                if (deliveryTask.split_total > 1) {
                    // With split_sequence 2 and split_total 3, the label is formatted from both
                    // numbers. A total of 1 or less means the delivery is not split, and the
                    // button takes goneIfNot.
                    binding.buttonRelatedDeliveries.text =
                        context.getString(
                            R.string.delivery_group_label_related_deliveries,
                        deliveryTask.split_sequence, deliveryTask.split_total
                    )
                    binding.buttonRelatedDeliveries.visibleIfNot().setOnClickListener{
                        deliveryItemClickListener.onDeliveryItemClick(DeliveryItemListenerType.RelatedDeliveriesClickListener(deliveryTask.related_deliveries))
                    }
                } else {
                    binding.buttonRelatedDeliveries.goneIfNot()
                }
            }
        }
    }

    private fun updateTimeLine(position: Int,
                              isCompleted:Boolean,
                                total: Int){
        // With total 4, only position 3 matches, so the last row's connector takes invisibleIfNot
        // while all earlier rows take visibleIfNot.
        if(position == total -1){
            binding.viewTimeLine.invisibleIfNot()
        }else{
            binding.viewTimeLine.visibleIfNot()
        }
        if(isCompleted){
            binding.imageTaskStatus.setImageResource(R.drawable.ic_green_check)
        }else{
            binding.imageTaskStatus.setImageResource(R.drawable.ic_gray_uncheck)
        }
    }

    companion object {
        fun create(parent: ViewGroup): DeliveryItemHolder {
            // attachToRoot is false because RecyclerView attaches the row view itself.
            val binding =
                ItemTaskOfDeliveryGroupBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return DeliveryItemHolder(binding)
        }
    }
}
