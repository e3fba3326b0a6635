package com.weltanor.data.entities

import com.weltanor.data.entities.tasks.LastMileTask

/**
 * Meta data about a group of deliveries and its tasks
 */
data class DeliveryGroupDeliveries(
    val status: String,
    val need_to_submit_photos: Boolean,
    val delivery_contact: DeliveryContact?,

    val deliveries_done: Int, // How many deliveries are done?
    val deliveries_count: Int, // Total deliveries there are in this list
    val tasks: List<LastMileTask>,
)
