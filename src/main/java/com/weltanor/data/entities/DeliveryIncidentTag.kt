/*
 * Pairs a description text with an identifier for an incident tag.
 */
package com.weltanor.data.entities

data class DeliveryIncidentTag(
    val description: String,
    val id: String,
)
