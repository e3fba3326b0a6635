/*
 * Holds one pickup task as a read-only record of planned and actual times, check-in and check-out
 * coordinates, address, contacts, picture links, seller pricing, split position and follow-on
 * tasks.
 */
package com.weltanor.data.entities.tasks

import com.weltanor.data.entities.Address
import com.weltanor.data.entities.CoordinatorContact
import com.weltanor.data.entities.Fleet
import com.weltanor.data.entities.NextTask
import java.util.Date

/**
 * Being a data class, equality and copy cover all thirty fields, so edits go through copy. Ten of
 * them are non-nullable and must always be supplied: id, status, the three picture URLs,
 * pickup_contacts, seller_pricing_type, both split counters and is_using_digital_picklist.
 */
data class PickupTask(
    val actual_arrived_at: Date?,
    val actual_time_end: Date?,
    val actual_time_start: Date?,
    val estimated_time_end: Date?,
    val estimated_time_start: Date?,
    val check_in_lat: Double?,
    val check_in_lng: Double?,
    val check_out_lat: Double?,
    val check_out_lng: Double?,
    val fleet: Fleet?,
    val id: String,
    val pickup_address: Address?,
    val gate_name: String?,
    val loading_picture_url: String,
    val pod_picture_url: String,
    val pick_list_picture_url: String,
    val status: String,
    val pickup_contacts: List<CoordinatorContact>,
    val seller_collection_method: String?,
    val seller_pricing_type: String,
    val seller_fee_group: String?,
    val driver_and_store_picture_url: String?,
    val driver_and_vehicle_picture_url: String?,
    val split_sequence: Int,
    val split_total: Int,
    val next_task: NextTask?,
    val picklist_share_url: String?,
    val is_using_digital_picklist: Boolean,
    val confirmation_status: String?,
    val extended_return_task: ExtendedReturnTask?,
)
