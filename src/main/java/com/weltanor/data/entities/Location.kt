/*
 * A latitude and longitude pair stored as doubles, with no range checks.
 */
package com.weltanor.data.entities

data class Location(
    val lat: Double,
    val lng: Double
)
