/*
 * Holds a line id and checked quantity; the tag id defaults to null and the extra-item flag to
 * false.
 */
package com.weltanor.data.entities

data class UpdatePickupLineRequest(
    val id: String,
    val checked_quantity: Int,
    val pickup_line_tag_id: String? = null,
    val has_additional_item: Boolean = false
)
