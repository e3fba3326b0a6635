/*
 * Holds a phone string, a confirmation status string and two Boolean flags, none nullable.
 */
package com.weltanor.data.entities

data class PicklistStatus(
        val phone: String,
        val has_additional_delivery: Boolean,
        val confirmation_status: String,
        val is_eligible_to_request: Boolean
)
