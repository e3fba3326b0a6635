/*
 * Four string constants for an extend request's status: eligible, not eligible, not available, or
 * needing availability confirmation.
 */
package com.weltanor.data.entities.tasks

object ExtendRequestEligibilityStatus {
    const val ELIGIBLE = "eligible"
    const val NOT_ELIGIBLE = "not_eligible"
    const val NOT_AVAILABLE = "not_available"
    const val NEED_AVAILABILITY_CONFIRMATION = "need_availability_confirmation"
}
