/*
 * Holds a request status, a delivery count, banner and popup flags, and popup statuses.
 */
package com.weltanor.data.entities

data class ContinuousDeliveryRequest(
    val request_status: String,
    val number_of_delivery: Int,
    val should_show_banner: Boolean,
    val should_show_popup: Boolean,
    val popup_status: List<String>
)
