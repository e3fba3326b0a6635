/*
 * Holds a string constant for a continuous-delivery failure reason; LATE is its only value.
 */
package com.weltanor.data.entities

object RequestContinuousDeliveryFailedReason {
    const val LATE = "late"
}
