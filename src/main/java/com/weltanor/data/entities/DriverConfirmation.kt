/*
 * Records a driver's confirmation: status, optional confirmation time and leave event, and a popup
 * flag.
 */
package com.weltanor.data.entities

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable implementation from the constructor properties.
 */
@Parcelize
data class DriverConfirmation(
    val actual_confirmation_time: String?,
    val driver_name: String,
    val id: String,
    val leave_event_type: LeaveEventType?,
    val status: String,
    val force_driver_confirmation_popup: Boolean
) : Parcelable
