/*
 * Has the same fields as the location request, plus an id of its own.
 */
package com.weltanor.data.entities

data class UpdateLocationResponse(
    val id: String,
    val delivery_address_id: String,
    val delivery_id: String,
    val driver_id: String,
    val lat: Double,
    val lng: Double,
    val notes: String?
)
