/*
 * Holds check-in status values as plain string constants to compare against status strings;
 * unlisted values match none.
 */
package com.weltanor.data.entities

object CheckInStatus {
    const val NOT_REQUESTED_YET = "not_requested_yet"
    const val WAITING_FOR_APPROVAL = "waiting_for_approval"
    const val SUCCEED = "succeed"
    const val REJECTED = "rejected"

    const val NOT_AVAILABLE_YET = "not_available_yet"

    const val UNABLE_TO_ATTEND =  "unable_to_attend"
}
