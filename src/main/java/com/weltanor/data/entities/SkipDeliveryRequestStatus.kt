/*
 * Lowercase status strings for skip delivery requests: waiting for approval, approved or rejected.
 */
package com.weltanor.data.entities

object SkipDeliveryRequestStatus {
    const val WAITING_FOR_APPROVAL = "waiting_for_approval"
    const val APPROVED = "approved"
    const val REJECTED = "rejected"
}
