/*
 * Wraps one eligibility status string for an extend-return request, which may be null.
 */
package com.weltanor.data.entities

data class RequestExtendReturnInfo(
    val extend_request_eligibility_status: String?
)
