/*
 * Immutable record of one confirmed delivery, nesting its collection info and confirmation lines;
 * the pending status may be null.
 */
package com.weltanor.data.entities

data class ReturnItemConfirmationDelivery(
    val id: String,
    val store_name: String,
    val delivery_tag_status: String,
    val collection: CollectionInfo,
    val delivery_lines: List<ReturnItemConfirmationDeliveryLine>,
    val pending_item_status: String?,
)
