/*
 * Describes one check-in location; only the name is required, and every other field may be null.
 */
package com.weltanor.data.entities

data class CheckInLocation(
    val location_name: String,
    val location_distance: Float?,
    val location_distance_unit: String?,
    val location_address: String?,
    val location_latitude: Double?,
    val location_longitude: Double?,
)
