/*
 * Pairs an incident's delivery with its reason tags; the tag list may be empty.
 */
package com.weltanor.data.entities

data class CreateDeliveryIncidentRequest(
    val delivery: IncidentDelivery,
    val reason_tags: List<String>
)
