/*
 * Price amounts as Doubles, with payment type given as two separate strings.
 */
package com.weltanor.data.api.contract

data class TotalPriceResponse(
    val delivery_fee: Double,
    val grand_total: Double,
    val total_price: Double,
    val payment_type: String,
    val payment_type_enum: String
)
