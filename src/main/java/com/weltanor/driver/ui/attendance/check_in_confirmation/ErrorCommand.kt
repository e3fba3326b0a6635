/*
 * Lists the errors the check-in screen can show: two missing-photo cases, two failure kinds and a
 * message.
 */
package com.weltanor.driver.ui.attendance.check_in_confirmation

sealed class ErrorCommand {
    object NoAttendanceStoreImage : ErrorCommand()

    object NoAttendanceFleetImage : ErrorCommand()

    object AttendanceCheckInConnectionError : ErrorCommand()

    object AttendanceCheckInSystemError : ErrorCommand()

    class DisplayError(val message: String) : ErrorCommand()
}
