/*
 * Callback for clicks on check-item rows, given a PickupCheckItemListenerType value.
 */
package com.weltanor.driver.ui.tasks.task_details.loading.pickup_check_items

interface PickupCheckItemClickListener {

    fun onPickupCheckItemClick(clicked: PickupCheckItemListenerType)
}
