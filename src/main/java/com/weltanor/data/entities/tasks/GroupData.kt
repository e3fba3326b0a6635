/*
 * Immutable snapshot of a delivery group; skip_delivery_id is its only nullable field, so readers
 * must null-check it.
 */
package com.weltanor.data.entities.tasks

data class GroupData(
    val number_of_deliveries: Int,
    val status: String,
    val delivery_service_type: String,
    val is_all_pickup_cancelled: Boolean,
    val skip_delivery_id: String?,
    val need_to_submit_photos: Boolean,
    val continuous_delivery_request_status: String,
)
