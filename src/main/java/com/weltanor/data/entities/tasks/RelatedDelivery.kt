/*
 * Immutable summary of one delivery: id, split position, status, optional arrival estimate, and
 * totals.
 */
package com.weltanor.data.entities.tasks

import java.util.Date

data class RelatedDelivery(
    val id: String,
    val split_sequence: Int,
    val split_total: Int,
    val status: String,
    val delivery_tag_status: String?,
    val estimated_time_arrived: Date?,
    val total_gmv: Double,
    val total_items: Int
)
