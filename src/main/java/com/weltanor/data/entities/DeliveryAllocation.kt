package com.weltanor.data.entities

/**
 * Describes how the order will be delivered, whether the order will be split into multiple deliveries
 */
data class DeliveryAllocation(
    val id: String,
    val store_name: String,
    val total_sku: Int,
    val delivery_lines: List<DeliveryLineAllocation>,
    val cancellation_status: String?,
    var split_sequence: Int,
    var split_total: Int,
    val delivery_service_type: String
)
