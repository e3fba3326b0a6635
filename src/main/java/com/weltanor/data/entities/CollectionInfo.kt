/*
 * Holds collection amounts and the payment type, the latter in two string forms.
 */
package com.weltanor.data.entities

data class CollectionInfo(
    val total_price: Double,
    val delivery_fee: Double,
    val grand_total: Double,
    val payment_type: String,
    val payment_type_enum: String
)
