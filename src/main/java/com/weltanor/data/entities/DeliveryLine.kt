/*
 * Holds one delivery line: a product with its ordered, checked and allocated quantities, plus an
 * optional tag.
 */
package com.weltanor.data.entities

data class DeliveryLine(
    val checked_quantity: Int,
    val delivery_line_tag: DeliveryLineTag? = null,
    val id: String,
    val product: Product,
    val quantity: Int,
    val allocated_quantity: Int
)
