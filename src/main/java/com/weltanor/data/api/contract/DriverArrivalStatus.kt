/*
 * Defines string constants for the confirmed, not-confirmed and arrived states.
 */
package com.weltanor.data.api.contract

object DriverArrivalStatus {
    const val CONFIRMED = "confirmed"
    const val NOT_CONFIRMED = "not_confirmed"
    const val ARRIVED = "arrived"
}
