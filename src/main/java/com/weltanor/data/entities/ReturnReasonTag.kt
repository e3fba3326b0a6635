/*
 * Describes a return reason by id, code, description and status string.
 */
package com.weltanor.data.entities

data class ReturnReasonTag(
    val id: String,
    val code: String,
    val description: String,
    val status: String
)
