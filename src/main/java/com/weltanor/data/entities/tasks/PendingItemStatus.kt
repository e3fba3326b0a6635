/*
 * Two string constants for a pending item's status: return to seller or kept by driver.
 */
package com.weltanor.data.entities.tasks

object PendingItemStatus {
    const val RETURN_TO_SELLER = "return_to_seller"
    const val KEPT_BY_DRIVER = "kept_by_driver"
}
