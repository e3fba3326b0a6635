/*
 * Describes a tag on a delivery line, with its own id and status.
 */
package com.weltanor.data.entities

data class DeliveryLineTag(
    val description: String,
    val id: String,
    val status: String
)
