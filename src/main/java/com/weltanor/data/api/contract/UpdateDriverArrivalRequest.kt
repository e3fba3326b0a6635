/*
 * Arrival status with java.util.Date time, check-in coordinates and self-arrival flag.
 */
package com.weltanor.data.api.contract

import java.util.Date

data class UpdateDriverArrivalRequest(
    val status: String,
    val arrival_time: Date,
    val check_in_lat: Double,
    val check_in_lng: Double,
    val is_self_arrive: Boolean
)
