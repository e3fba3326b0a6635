/*
 * Groups the string constants for driver confirmation status values in one object.
 */
package com.weltanor.data.entities

object DriverConfirmationStatus {
    const val AVAILABLE = "available"
    const val NOT_AVAILABLE = "not_available"
    const val CONFIRMED = "confirmed"
}
