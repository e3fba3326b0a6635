/*
 * Holds one check-in state: status, start time and deadline as strings, a threeten LocalDate, a
 * java.util Date time, and optional locations and fleet.
 */
package com.weltanor.data.entities

import java.util.Date

import org.threeten.bp.LocalDate

data class Attendance(
        val check_in_status: String,
        val check_in_start_time: String,
        val check_in_deadline: String,
        val check_in_date: LocalDate,
        val check_in_time: Date?,
        val check_in_locations: List<String>?,
        val fleet: Fleet?
)
