package com.weltanor.data.entities

/**
 * The fields are sent as given, null included, and type accepts any string this class does not restrict.
 */
data class VerifyOtpRequest(
    val phone: String?,
    val otp_code: String?,
    val type: String?,
)
