/*
 * Holds a request id and a nullable Boolean status, so status has three states.
 */
package com.weltanor.data.entities

data class PicklistRequestApprovalResponse(
        val request_id: String,
        val status: Boolean?
)
