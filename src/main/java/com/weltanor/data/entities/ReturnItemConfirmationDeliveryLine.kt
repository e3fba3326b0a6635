/*
 * Holds one product line of a confirmed delivery, splitting its quantities into rejected,
 * returned, damaged-or-lost and driver-kept counts, beside per-unit and total compensation.
 */
package com.weltanor.data.entities

data class ReturnItemConfirmationDeliveryLine(
    val id: String,
    val product_name: String,
    val rejected_quantity: Int,
    val actual_return_quantity: Int,
    val damage_loss_quantity: Int,
    val kept_by_driver_quantity: Int,
    val compensation_value_per_unit: Double,
    val compensation_value: Double,
    val return_reason_tag_description: String,
)
