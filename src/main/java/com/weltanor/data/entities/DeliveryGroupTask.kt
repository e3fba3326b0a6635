/*
 * Holds one delivery task's status, store, address, optional contact, timing dates, photo URLs,
 * cash-on-delivery and same-day flags, and an optional link to the next task.
 */
package com.weltanor.data.entities

import java.util.Date

data class DeliveryGroupTask(
    val id: String,
    val status: String,
    val need_to_submit_photos: Boolean,
    val store_name: String,
    val delivery_address: DeliveryAddress,
    val delivery_contact: DeliveryContact?,
    val estimated_time_end: Date?,
    val actual_time_start: Date?,
    val wait_customer_time_end: Date?,
    val order_picture_url: String?,
    val outlet_picture_url: String?,
    val money_received_picture_url: String?,
    val has_cod_delivery: Boolean,
    val has_same_day_delivery: Boolean,
    val next_task: NextTask?,
)
