/*
 * Immutable record of one last-mile task with sequence, ride and split ordering numbers; pickup,
 * delivery, return_task, collection method and fee group are nullable and may be absent.
 */
package com.weltanor.data.entities.tasks

data class LastMileTask(
    val id: String,
    val sequence: Int,
    val color_hex: String,
    val ride_id: String,
    val ride_sequence: Int,
    val pickup: PickupTask?,
    val delivery: DeliveryTask?,
    val return_task: ReturnTask?,
    val seller_collection_method: String?,
    val seller_pricing_type: String,
    val seller_fee_group: String?,
    val split_sequence: Int,
    val split_total: Int,
    val has_prioritized_delivery: Boolean,
    val is_pickup_cancelled: Boolean,
)
