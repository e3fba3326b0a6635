/*
 * Holds a named place with a line1 text, latitude and longitude as doubles, notes, and opening and
 * closing hours as nullable strings.
 */
package com.weltanor.data.entities

data class Address (
        val id: String,
        val name: String,
        val line1: String,
        val lat: Double,
        val lng: Double,
        val notes: String,
        val opening_hour: String?,
        val closing_hour: String?
)
