/*
 * Holds one delivery task as an immutable record: its identifiers, planned and actual time
 * windows, check-in and check-out coordinates, picture links and signature, split position,
 * related deliveries, group data and the next task.
 */
package com.weltanor.data.entities.tasks

import com.weltanor.data.entities.DeliveryAddress
import com.weltanor.data.entities.DeliveryContact
import com.weltanor.data.entities.NextTask
import java.util.Date

/**
 * As a data class, equals, hashCode, toString, copy and componentN cover every constructor
 * property, so reordering parameters changes any positional destructuring. Updates go through
 * copy. Most time, coordinate and picture fields are nullable and need null checks.
 * related_deliveries is non-null but may be empty.
 */
data class DeliveryTask(
    val id: String,
    val marketplace_order_id: String,

    val actual_time_end: Date?,
    val actual_time_start: Date?,
    val check_out_lat: Double?,
    val check_out_lng: Double?,
    val delivery_address: DeliveryAddress,
    val delivery_contact: DeliveryContact?,
    val estimated_time_end: Date?,
    val estimated_time_start: Date?,
    val is_collection: Boolean?,
    val order_type: String,
    val status: String,
    val store_name: String,
    val check_in_lat: Double?,
    val check_in_lng: Double?,
    val check_item_time_end: String?,
    val check_item_time_start: String?,
    val order_picture_url: String?,
    val outlet_picture_url: String?,
    val pod_picture_url: String?,
    val money_received_picture_url: String?,
    val payment_time_end: Date?,
    val payment_time_start: Date?,
    val signature: String?,
    val signature_name: String?,
    val wait_customer_time_end: Date?,
    val wait_customer_time_start: Date?,

    val skip_delivery_time_end: Date?,
    val customer_type: String?,
    val seller_name: String,
    val is_item_available: Boolean,
    val cancellation_status: String?,
    val split_sequence: Int,
    val split_total: Int,
    val related_deliveries: List<RelatedDelivery>,
    val delivery_service_type: String,

    val skip_delivery_id: String?,
    val group_data: GroupData?,
    val continuous_delivery_request_status: String,
    val next_task: NextTask?
)
