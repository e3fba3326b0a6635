/*
 * Login result holding the group name strings, a token string and the User.
 */
package com.weltanor.data.api.contract

data class LoginResponse(
    val groups: List<String>,
    val token: String,
    val user: User
)
