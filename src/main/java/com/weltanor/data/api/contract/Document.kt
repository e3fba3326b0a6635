/*
 * Data class for a document tied to a ride, where only share_url may be null.
 */
package com.weltanor.data.api.contract

data class Document(
    val id: String,
    val store_name: String,
    val ride: Ride,
    val type: String,
    val url: String,
    val share_url: String?
)
