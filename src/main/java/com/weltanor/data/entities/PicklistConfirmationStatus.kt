/*
 * Five string constants for confirmation states; String-typed fields such as confirmation_status
 * are not limited to these values.
 */
package com.weltanor.data.entities

object PicklistConfirmationStatus {
    const val CONFIRMED_BY_DRIVER = "confirmed_by_driver"
    const val CONFIRMED_BY_SELLER = "confirmed_by_seller"
    const val CONFIRMED_BY_OPS = "confirmed_by_ops"
    const val REJECTED_BY_OPS = "rejected_by_ops"
    const val WAITING_DRIVER_CONFIRMATION = "waiting_driver_confirmation"
}
