/*
 * Holds one return confirmation as an immutable value: money totals, three nullable seller fields,
 * and the nested per-delivery records.
 */
package com.weltanor.data.entities

data class ReturnItemConfirmation(
    val id: String,
    val rpb_id: String?,
    val total_gmv_value: Double,
    val compensation_value: Double,
    val collection_value: Double,
    val total_seller_delivery_fee: Double?,
    val total_seller_general_fee: Double?,
    val total_buyer_delivery_fee: Double,
    val deliveries: List<ReturnItemConfirmationDelivery>,
    val seller_fee_group: String?,
)
