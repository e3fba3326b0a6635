/*
 * Sealed set of error cases, so a when over them can be exhaustive; all but DisplayError are
 * singleton objects.
 */
package com.weltanor.driver.ui.attendance.request_check_in

sealed class ErrorCommand {
    object Reset : ErrorCommand()
    object NoAttendanceStoreImage : ErrorCommand()
    object NoAttendanceFleetImage : ErrorCommand()
    object GetReasonTagsConnectionError : ErrorCommand()
    object GetReasonTagsSystemError : ErrorCommand()
    object RequestAttendanceConnectionError : ErrorCommand()
    object RequestAttendanceSystemError : ErrorCommand()
    /**
     * Plain class, so two instances with the same message are not equal.
     */
    class DisplayError(val message: String) : ErrorCommand()
}
