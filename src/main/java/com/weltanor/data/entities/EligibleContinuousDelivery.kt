/*
 * Holds one store's delivery eligibility, an optional arrival time and a request status string.
 */
package com.weltanor.data.entities

import java.util.Date

data class EligibleContinuousDelivery(
    val id: String,
    val store_name: String,
    val arrived_in_time_at: Date?,
    val is_eligible: Boolean,
    val request_status: String
)
