/*
 * Seller identity carried as name, code and phone number strings.
 */
package com.weltanor.data.entities

data class Seller(
    val name: String,
    val code: String,
    val phone_number: String
)
