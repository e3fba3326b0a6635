package com.weltanor.data.entities

/**
 * The token authorizes the password change that follows the verification.
 */
data class VerifyOtpResponse(
    val token: String
)
