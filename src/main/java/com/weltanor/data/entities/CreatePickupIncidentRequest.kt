/*
 * Pairs an incident's pickup with reason tags and optional free-text notes.
 */
package com.weltanor.data.entities

data class CreatePickupIncidentRequest(
    val pickup: IncidentPickup,
    val reason_tags: List<String>,
    val notes: String?
)
