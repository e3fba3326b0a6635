/*
 * Callback for taps in the check-items list, reporting the clicked type.
 */
package com.weltanor.driver.ui.tasks.task_details.delivery.check_items

interface CheckItemClickListener {
    fun onCheckItemClick(clicked: CheckItemListenerType)
}
