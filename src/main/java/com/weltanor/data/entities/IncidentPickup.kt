/*
 * Has the same fields as IncidentDelivery but is a separate type, so one cannot be passed where
 * the other is expected.
 */
package com.weltanor.data.entities

import java.util.Date

data class IncidentPickup(
    val id: String,
    val other_picture_urls: List<String>,
    val actual_time_end: Date,
    val check_out_lat: Double,
    val check_out_lng: Double
)
