/*
 * Holds an id, extra picture URLs, an end time and check-out coordinates; none of these may be
 * null.
 */
package com.weltanor.data.entities

import java.util.Date

data class IncidentDelivery(
    val id: String,
    val other_picture_urls: List<String>,
    val actual_time_end: Date,
    val check_out_lat: Double,
    val check_out_lng: Double
)
