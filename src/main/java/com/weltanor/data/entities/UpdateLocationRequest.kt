/*
 * Bundles a driver's latitude, longitude and optional notes for one delivery address.
 */
package com.weltanor.data.entities

data class UpdateLocationRequest(
    val delivery_address_id: String,
    val delivery_id: String,
    val driver_id: String,
    val lat: Double,
    val lng: Double,
    val notes: String?
)
