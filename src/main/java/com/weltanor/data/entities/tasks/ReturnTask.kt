/*
 * Immutable record of one return task, bundling planned and actual times, an optional pickup
 * address, check-in and check-out coordinates, proof picture URLs, and pending-item and extension
 * states.
 */
package com.weltanor.data.entities.tasks

import com.weltanor.data.entities.NextTask
import com.weltanor.data.entities.ReturnTaskAddress
import java.util.Date

/**
 * Only id, status and available_pending_item_statuses are non-null; every other field is nullable,
 * so readers must handle absence before using it.
 */
data class ReturnTask(
    val actual_time_end: Date?,
    val actual_time_start: Date?,
    val estimated_time_end: Date?,
    val estimated_time_start: Date?,
    val id: String,
    val pickup_address: ReturnTaskAddress?,
    val status: String,
    val check_in_lat: Double?,
    val check_in_lng: Double?,
    val check_out_lat: Double?,
    val check_out_lng: Double?,
    val return_goods_picture_url: String?,
    val return_proof_picture_url: String?,
    val seller_delivery_fee_document_picture_url: String?,
    val money_received_picture_url: String?,
    val item_kept_by_driver_document_picture_url: String?,
    val seller_collection_method: String?,
    val available_pending_item_statuses: List<String>,
    val pending_item_status: String?,
    val next_task: NextTask?,
    val extend_return_request_status: String?,
    val overdue_in_days: Int?,
    val extend_request_eligibility_status: String?
)
