/*
 * Closed set of error signals for the attendance detail screen, with a Reset case and a
 * DisplayError case carrying free message text.
 */
package com.weltanor.driver.ui.attendance.attendance_detail

sealed class ErrorCommand {
    object Reset : ErrorCommand()
    object GetAttendanceDetailConnectionError: ErrorCommand()
    object GetAttendanceDetailSystemError: ErrorCommand()
    object UpdateAttendanceConfirmationConnectionError: ErrorCommand()
    object UpdateAttendanceConfirmationSystemError: ErrorCommand()
    class DisplayError(val message: String) : ErrorCommand()
}
