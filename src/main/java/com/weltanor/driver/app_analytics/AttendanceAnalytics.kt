/*
 * Reports the steps of a driver check-in as named Segment events through AppAnalytics. Each method
 * builds a small map of coordinates, location name and address, photo proof URLs or a timestamp,
 * and sends one event. The class keeps no state of its own.
 */
package com.weltanor.driver.app_analytics

import com.weltanor.data.entities.AttendanceCheckInResponse
import java.util.Date
import javax.inject.Inject

class AttendanceAnalytics @Inject constructor(
    private val appAnalytics: AppAnalytics
) {

    fun trackCheckInStarted(lat: Double, lng: Double) {
        // The trailing lambda selects AppAnalytics.track(name, propBuilder), so only these keys
        // are sent.
        appAnalytics.track("Check-in started") {
            mapOf(
                "latitude" to lat,
                "longitude" to lng
            )
        }
    }

    fun trackCheckInConfirmation(lat: Double, lng: Double) {
        appAnalytics.track("Check-in confirmation") {
            mapOf(
                "latitude" to lat,
                "longitude" to lng
            )
        }
    }

    /**
     * photos must hold at least two URLs, the store proof first and the fleet proof second. A
     * shorter list throws IndexOutOfBoundsException inside the builder, which AppAnalytics runs at
     * once.
     */
    fun trackDriverSendCheckInProof(data: AttendanceCheckInResponse, photos: List<String>) {
        appAnalytics.track("Driver send check-in proof") {
            mapOf(
                "checkin_location_name" to data.check_in_location_name,
                "checkin_location_address" to data.check_in_location_address,
                "store_photo_proof_url" to photos[0],
                "fleet_photo_proof_url" to photos[1]
            )
        }
    }

    fun trackCheckInSuccessful(checkInLocationName: String?, checkInLocationAddress: String?) {
        // Date() records the device clock at the moment of tracking, not a check-in time returned
        // by the server.
        appAnalytics.track("Check-in successful") {
            mapOf(
                "checkin_location_name" to checkInLocationName,
                "checkin_location_address" to checkInLocationAddress,
                "checkin_timestamp" to Date()
            )
        }
    }

    fun trackCheckInFailed(failedReason: String?, checkInLocationName: String?, checkInLocationAddress: String?) {
        // failedReason only chooses the event name. For example, "late" gives "Check-in failed
        // because of late check-in", "not_in_range" gives the GPS message, and null or any other
        // value falls back to "Check-in failed".
        appAnalytics.track(
            when (failedReason) {
                "late" -> "Check-in failed because of late check-in"
                "not_in_range" -> "Check-in failed because of error in GPS"
                else -> "Check-in failed"
            }
        ) {
            mapOf(
                "checkin_location_name" to checkInLocationName,
                "checkin_location_address" to checkInLocationAddress,
                "checkin_timestamp" to Date()
            )
        }
    }

    fun trackRequestCheckIn(checkInLocationName: String, checkInLocationAddress: String) {
        appAnalytics.track("Request check-in") {
            mapOf(
                "checkin_location_name" to checkInLocationName,
                "checkin_location_address" to checkInLocationAddress,
                "checkin_timestamp" to Date()
            )
        }
    }

    /**
     * The same two-photo rule applies here as in trackDriverSendCheckInProof, and reason and
     * reasonDetail are sent exactly as given.
     */
    fun trackWaitingForCheckInApproval(reason: String, reasonDetail: String, data: AttendanceCheckInResponse, photos: List<String>) {
        appAnalytics.track("Waiting for check-in approval") {
            mapOf(
                "checkin_location_name" to data.check_in_location_name,
                "checkin_location_address" to data.check_in_location_address,
                "store_photo_proof_url" to photos[0],
                "fleet_photo_proof_url" to photos[1],
                "reason" to reason,
                "reason_detail" to reasonDetail,
                "checkin_request_timestamp" to Date()
            )
        }
    }
}
