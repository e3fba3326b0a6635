/*
 * Pairs a distance limit and a tolerance distance, each with its own unit string.
 */
package com.weltanor.data.entities

data class RadiusRestriction(
    val distance: Float,
    val tolerable_distance: Float,
    val distance_unit: String,
    val tolerable_distance_unit: String,
    val is_distance_tolerable: Boolean
)
