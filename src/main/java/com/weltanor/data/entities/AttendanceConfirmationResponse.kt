/*
 * Holds the outcome of one check-in attempt as immutable values; the time, location fields and
 * failure reason may all be null.
 */
package com.weltanor.data.entities

import java.util.Date
import org.threeten.bp.LocalDate

data class AttendanceConfirmationResponse(
    val driver_name: String,
    val check_in_deadline: String,
    val check_in_date: LocalDate,
    val check_in_time: Date?,
    val is_eligible: Boolean,
    val check_in_location_name: String?,
    val check_in_location_address: String?,
    val failed_reason: String?,
)
