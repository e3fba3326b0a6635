/*
 * Wraps the URL of a driver's photo as a single non-null string.
 */
package com.weltanor.data.entities

data class DriverPhoto(
    val driver_photo_url: String
)
