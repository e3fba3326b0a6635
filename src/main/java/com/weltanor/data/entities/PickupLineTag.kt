/*
 * Immutable value of id, description and status strings.
 */
package com.weltanor.data.entities

data class PickupLineTag (
        val id: String,
        val description: String,
        val status: String
)
