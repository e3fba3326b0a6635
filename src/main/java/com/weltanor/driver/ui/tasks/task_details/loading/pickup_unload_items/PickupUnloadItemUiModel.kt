/*
 * Row types for the unload list. Header carries the number shown in the header label, and
 * PickupLine carries one item's image, quantities and unload state flags.
 */
package com.weltanor.driver.ui.tasks.task_details.loading.pickup_unload_items

sealed class PickupUnloadItemUiModel {
    class Header(val count: Int) : PickupUnloadItemUiModel()
    data class PickupLine(
        val id: String,
        val image: String,
        val title: String,
        val displayMetric: String,
        val checkedQuantity: Int,
        val unloadedQuantity: Int,
        val loadedQuantity: Int,
        val isUnloaded: Boolean,
        val showUnloadItemError: Boolean = false,
        val isEditable: Boolean
    ) : PickupUnloadItemUiModel()
}
