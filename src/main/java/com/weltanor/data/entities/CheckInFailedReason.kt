/*
 * Lists compile-time constant strings naming why a check-in can fail.
 */
package com.weltanor.data.entities

object CheckInFailedReason {
    const val NOT_IN_RANGE = "not_in_range"
    const val LATE = "late"
}
