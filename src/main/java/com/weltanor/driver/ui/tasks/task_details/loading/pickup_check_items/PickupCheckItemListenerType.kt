/*
 * Defines the events that a pickup check row sends to its click listener. Each event names its row
 * by adapter position and carries the value the user chose. Because the class is sealed, a when
 * over these four kinds can be exhaustive.
 */
package com.weltanor.driver.ui.tasks.task_details.loading.pickup_check_items

import android.view.View
import com.weltanor.data.entities.PickupLineTag

sealed class PickupCheckItemListenerType {
    class CancelPickupLineListener(
        val position: Int,
        val canceled: Boolean
    ) : PickupCheckItemListenerType()

    class AcceptPickupLineListener(
        val position: Int,
        val accepted: Boolean
    ) : PickupCheckItemListenerType()

    class CheckedQuantityChangedListener(
        val position: Int,
        val quantity: Int
    ) : PickupCheckItemListenerType()

    class ChangeTagListener(
        val anchorView: View,
        val position: Int,
        val pickupLineTags: List<PickupLineTag>
    ) : PickupCheckItemListenerType()
}
