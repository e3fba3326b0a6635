/*
 * One returned product line: rejected, returned and driver-kept counts, optional reason tag, lock
 * flag.
 */
package com.weltanor.data.entities

data class ReturnItemDeliveryLine(
    val id: String,
    val product_name: String,
    val rejected_quantity: Int,
    val actual_return_quantity: Int,
    val kept_by_driver_quantity: Int,
    val return_reason_tag: ReturnReasonTag?,
    val is_return_locked: Boolean
)
