/*
 * Holds one result with its address components, a formatted address string and its geometry.
 */
package com.weltanor.data.entities

data class Result(
    val address_components: List<AddressComponent>,
    val formatted_address: String,
    val geometry: Geometry
)
