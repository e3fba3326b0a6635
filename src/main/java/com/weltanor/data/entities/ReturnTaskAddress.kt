/*
 * Return task location: coordinates, notes, coordinator contact, and nullable opening and closing
 * hours.
 */
package com.weltanor.data.entities

data class ReturnTaskAddress(
    val id: String,
    val name: String,
    val line1: String,
    val lat: Double,
    val lng: Double,
    val notes: String,
    val coordinator_contact: CoordinatorContact,
    val opening_hour: String?,
    val closing_hour: String?
)
