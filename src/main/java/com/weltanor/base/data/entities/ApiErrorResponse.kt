/*
 * Error fields of a failed API call; each one is nullable and defaults to null.
 */
package com.weltanor.base.data.entities

data class ApiErrorResponse(
    val error_code: String? = null,
    val display_error: String? = null,
    val field_errors: Map<String, String>? = null,
    val non_field_errors: List<String>? = null,
    val connection: String? = null,
    val system: String? = null
)
