/*
 * Holds an id, driver coordinates, optional notes and a numeric distance.
 */
package com.weltanor.data.entities

data class LocationFeedbackResponse(
        val id: String,
        val driver_latitude: Double,
        val driver_longitude: Double,
        val notes: String?,
        val distance: Double
)
