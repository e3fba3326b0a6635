/*
 * Holds a return item with its id, an rpb_id that may be null, and its list of deliveries.
 */
package com.weltanor.data.entities

data class ReturnItem(
    val id: String,
    val rpb_id: String?,
    val deliveries: List<ReturnItemDelivery>
)
