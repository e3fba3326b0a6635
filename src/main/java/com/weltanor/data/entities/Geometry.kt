/*
 * Bundles a coordinate with its location type, viewport, place id, plus code and type labels; no
 * field may be null.
 */
package com.weltanor.data.entities

data class Geometry(
    val location: Location,
    val location_type: String,
    val viewport: ViewPort,
    val place_id: String,
    val plus_code: PlusCode,
    val types: List<String>
)
