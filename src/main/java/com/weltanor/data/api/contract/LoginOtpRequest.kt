/*
 * Request body holding a phone number, a one-time code and a type string.
 */
package com.weltanor.data.api.contract

data class LoginOtpRequest(
    val phone: String?,
    val otp_code: String?,
    val type: String?
)
