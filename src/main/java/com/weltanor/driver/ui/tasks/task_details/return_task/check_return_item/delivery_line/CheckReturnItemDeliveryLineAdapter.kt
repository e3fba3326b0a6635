/*
 * Shows the delivery lines of one parent item as a nested list. Each row gets a holder bound with
 * three things: the parent's position, that row's ui model and the shared listener. As a result,
 * every event a row sends identifies both the parent and the line.
 */
package com.weltanor.driver.ui.tasks.task_details.return_task.check_return_item.delivery_line

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.weltanor.driver.ui.tasks.task_details.return_task.check_return_item.CheckReturnItemDeliveryLineUiModel

class CheckReturnItemDeliveryLineAdapter(
    private val parentPosition: Int,
    private val checkReturnItemDeliveryLineUiModels: List<CheckReturnItemDeliveryLineUiModel>,
    private val checkReturnItemDeliveryLineListener: CheckReturnItemDeliveryLineListener,
) : RecyclerView.Adapter<CheckReturnItemDeliveryLineItemHolder>() {

    override fun getItemCount(): Int {
        return checkReturnItemDeliveryLineUiModels.size
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): CheckReturnItemDeliveryLineItemHolder {
        return CheckReturnItemDeliveryLineItemHolder.create(parent)
    }

    /**
     * The position indexes the model list directly, so it always falls within getItemCount's
     * range.
     */
    override fun onBindViewHolder(holder: CheckReturnItemDeliveryLineItemHolder, position: Int) {
        return holder.bind(
            parentPosition,
            checkReturnItemDeliveryLineUiModels[position],
            checkReturnItemDeliveryLineListener
        )
    }
}
