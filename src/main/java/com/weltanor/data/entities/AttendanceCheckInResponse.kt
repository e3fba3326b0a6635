/*
 * Holds a check-in result: driver and location names, an optional address, a LocalDate and a Date
 * time, which, unlike Attendance's, is non-null.
 */
package com.weltanor.data.entities

import java.util.Date

import org.threeten.bp.LocalDate

data class AttendanceCheckInResponse(
        val driver_name: String,
        val check_in_location_name: String,
        val check_in_location_address: String?,
        val check_in_date: LocalDate,
        val check_in_time: Date
)
