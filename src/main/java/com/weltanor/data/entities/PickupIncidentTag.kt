/*
 * Immutable value pairing a description with an id string.
 */
package com.weltanor.data.entities

data class PickupIncidentTag (
        val description: String,
        val id: String
)
