/*
 * Holds a line id and its checked quantity; the tag id defaults to null.
 */
package com.weltanor.data.entities

data class UpdateDeliveryLineRequest(
    val id: String,
    val checked_quantity: Int,
    val delivery_line_tag_id: String? = null
)
