/*
 * Holds one delivery address with coordinates, optional notes and hours, and past picture URLs;
 * hours are unparsed nullable strings.
 */
package com.weltanor.data.entities

data class DeliveryAddress(
    val id: String,
    val line1: String,
    val lat: Double,
    val lng: Double,
    val notes: String?,
    val opening_hour: String?,
    val closing_hour: String?,
    val receiving_close_time: String?,
    val receiving_open_time: String?,
    val last_picture_urls: List<String>
)
