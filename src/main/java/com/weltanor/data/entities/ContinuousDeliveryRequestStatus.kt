/*
 * Holds request states as plain string constants; since status fields are String, not an enum,
 * values outside this list stay representable.
 */
package com.weltanor.data.entities

object ContinuousDeliveryRequestStatus {
    const val NOT_REQUESTED = "not_requested"

    const val WAITING_FOR_APPROVAL = "waiting_for_approval"

    const val APPROVED = "approved"

    const val PARTIALLY_APPROVED = "partially_approved"

    const val REJECTED = "rejected"
}
