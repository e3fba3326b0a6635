/*
 * Holds a distance value together with the unit it is measured in.
 */
package com.weltanor.data.entities

data class Distance(
    val distance: Double,
    val unit: String
)
