/*
 * Carries a success flag with an optional failure reason and message, both of which may be null.
 */
package com.weltanor.data.entities

data class GenerateOtpResponse(
    val success: Boolean,
    val failed_reason: FailedReason?,
    val message: String?
)
