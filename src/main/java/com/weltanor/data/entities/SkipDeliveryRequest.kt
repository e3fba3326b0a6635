/*
 * Identifies a skip delivery request and carries its status as plain text.
 */
package com.weltanor.data.entities

data class SkipDeliveryRequest(
    val id: String,
    val status: String
)
