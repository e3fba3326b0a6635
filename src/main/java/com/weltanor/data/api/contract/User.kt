/*
 * User record with required id, name and phone, plus nullable driver id.
 */
package com.weltanor.data.api.contract

data class User(
    val driver_id: String?,
    val id: String,
    val name: String,
    val phone: String
)
