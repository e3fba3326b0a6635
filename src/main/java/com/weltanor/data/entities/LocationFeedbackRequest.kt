/*
 * Carries driver coordinates and notes; notes default to null when the caller leaves them out.
 */
package com.weltanor.data.entities

data class LocationFeedbackRequest(
    val driver_latitude: Double,
    val driver_longitude: Double,
    val notes: String? = null
)
