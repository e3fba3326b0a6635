/*
 * Defines the rows of a pickup check list: one header holding a count, and pickup lines that carry
 * item details, quantities, tag choices and error flags.
 */
package com.weltanor.driver.ui.tasks.task_details.loading.pickup_check_items

import com.weltanor.data.entities.PickupLineTag

sealed class PickupCheckItemUiModel {

    /**
     * A plain class rather than a data class, so two headers are equal only when they are the same
     * object.
     */
    class Header(val count: Int) : PickupCheckItemUiModel()

    /**
     * As a data class it compares by all fields and supports copy. Tag selection, error flags and
     * hasAdditionalItem default to unset or false.
     */
    data class PickupLine(
        val id: String,
        val image: String,
        val title: String,
        val displayMetric: String,
        val quantity: Int,
        val cancelled: Boolean,
        val accepted: Boolean,
        val selectedPickupTag: PickupLineTag? = null,
        val showPickupLineTagError: Boolean = false,
        val showCheckItemError: Boolean = false,
        val pickupLineTags: List<PickupLineTag>,
        val checkedQuantity: Int,
        val isEditable: Boolean,
        val hasAdditionalItem: Boolean = false
    ) : PickupCheckItemUiModel()
}
