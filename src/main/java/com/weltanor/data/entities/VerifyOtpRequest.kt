package com.weltanor.data.entities

/**
 * All three fields are required, and type accepts any string this class does not restrict.
 */
data class VerifyOtpRequest(
    val phone: String,
    val otp_code: String,
    val type: String,
)
