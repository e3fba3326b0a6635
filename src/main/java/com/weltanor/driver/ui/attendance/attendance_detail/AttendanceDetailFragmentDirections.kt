/*
 * Supplies navigation actions out of the attendance detail screen; each factory wraps one action
 * id in an ActionOnlyNavDirections, which carries no arguments.
 */
package com.weltanor.driver.ui.attendance.attendance_detail

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.weltanor.driver.R

class AttendanceDetailFragmentDirections private constructor() {
    companion object {
        /**
         * Leads to the check-in confirmation destination.
         */
        public fun actionAttendanceDetailToCheckInConfirmation():
                NavDirections =
            ActionOnlyNavDirections(R.id.action_attendance_detail_to_check_in_confirmation)

        public fun actionAttendanceDetailToRequestCheckIn(): NavDirections =
            ActionOnlyNavDirections(R.id.action_attendance_detail_to_request_check_in)
    }
}
