/*
 * Pairs a below-minimum flag with a non-null list of DeliveryIncidentTag values.
 */
package com.weltanor.data.entities

data class CheckGmvResponse(
    val is_gmv_below_minimum: Boolean,
    val reason_tags: List<DeliveryIncidentTag>,
)
