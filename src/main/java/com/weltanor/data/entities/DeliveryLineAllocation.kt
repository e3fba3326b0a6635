/*
 * Pairs a line id and product name with ordered and allocated quantities.
 */
package com.weltanor.data.entities

data class DeliveryLineAllocation(
    val id: String,
    val product_name: String,
    val quantity: Int,
    val allocated_quantity: Int
)
