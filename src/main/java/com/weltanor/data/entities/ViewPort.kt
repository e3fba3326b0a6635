/*
 * Bounds an area by two corner Locations, northeast and southwest.
 */
package com.weltanor.data.entities

data class ViewPort(
    val northeast: Location,

    val southwest: Location
)
