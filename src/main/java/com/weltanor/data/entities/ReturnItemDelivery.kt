/*
 * Same fields as the confirmation delivery, but the lines are ReturnItemDeliveryLine entries
 * instead of confirmation lines.
 */
package com.weltanor.data.entities

data class ReturnItemDelivery(
    val id: String,
    val store_name: String,
    val delivery_tag_status: String,
    val collection: CollectionInfo,
    val delivery_lines: List<ReturnItemDeliveryLine>,
    val pending_item_status: String?,
)
