/*
 * Holds the four text fields of an attendance request: the reason, its detail and two photo URLs.
 */
package com.weltanor.data.entities

data class RequestAttendance(
    val request_reason: String,
    val reason_detail: String,
    val store_photo_url: String,
    val fleet_photo_url: String
)
