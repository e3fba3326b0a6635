/*
 * Wraps a single confirmation_status string and does no checking of its value.
 */
package com.weltanor.data.entities

data class PicklistConfirmationResponse(
        val confirmation_status: String
)
