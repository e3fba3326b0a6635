/*
 * Carries two photo URL strings, one for the store and one for the fleet.
 */
package com.weltanor.data.entities

data class AttendanceCheckInRequest(
        val store_photo_url: String,
        val fleet_photo_url: String
)
