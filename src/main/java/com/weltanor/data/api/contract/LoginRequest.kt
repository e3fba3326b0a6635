/*
 * Pairs a nullable phone and password into one value with data-class equality and copy.
 */
package com.weltanor.data.api.contract

data class LoginRequest(
    val phone: String?,
    val password: String?
)
