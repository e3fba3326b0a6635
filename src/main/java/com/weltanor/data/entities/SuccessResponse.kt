/*
 * Generic reply pairing a success flag with a message string.
 */
package com.weltanor.data.entities

data class SuccessResponse(
    val success: Boolean,
    val message: String
)
