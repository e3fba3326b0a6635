/*
 * Carries a phone value and a type for an OTP generation request; both may be null.
 */
package com.weltanor.data.entities

data class GenerateOtpRequest(
    val phone: String?,
    val type: String?
)
