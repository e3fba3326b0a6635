/*
 * Sets a return line's actual quantity by id; the reason tag may stay null.
 */
package com.weltanor.data.entities

data class UpdateReturnItemDeliveryLineRequest(
    val id: String,
    val actual_return_quantity: Int,
    val return_reason_tag_id: String? = null,
)
