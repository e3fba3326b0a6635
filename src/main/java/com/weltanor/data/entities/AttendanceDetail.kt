/*
 * Describes check-in state for one date, mixing string times, a LocalDate and a nullable
 * java.util.Date.
 */
package com.weltanor.data.entities

import java.util.Date
import org.threeten.bp.LocalDate

/**
 * Radius distance and its unit are each nullable, and nothing here ties them together, so check
 * both separately.
 */
data class AttendanceDetail(
    val check_in_status: String,
    val check_in_deadline: String,
    val check_in_start_time: String,
    val check_in_date: LocalDate,
    val check_in_time: Date?,
    val current_location: String,
    val is_in_range: Boolean,
    val check_in_radius_distance: Float?,
    val check_in_radius_distance_unit: String?,
    val check_in_locations: List<CheckInLocation>?,
)
