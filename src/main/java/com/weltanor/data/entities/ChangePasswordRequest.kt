/*
 * Carries one nullable password, so a request may hold no password.
 */
package com.weltanor.data.entities

data class ChangePasswordRequest(
    val password: String?,
)
