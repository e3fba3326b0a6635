/*
 * Reverse geocoding reply holding a plus code, a result list and a status string.
 */
package com.weltanor.data.entities

data class ReverseGeoCodingResponse(
    val plus_code: PlusCode,
    val results: List<Result>,
    val status: String
)
