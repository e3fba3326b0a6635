/*
 * Sends driver availability and absence events through AppAnalytics. It copies fields of a
 * DriverConfirmation, an optional reason or a status string into each event's properties.
 */
package com.weltanor.driver.app_analytics

import com.weltanor.data.entities.DriverConfirmation
import javax.inject.Inject

class AvailabilityConfirmationAnalytics @Inject constructor(
    private val appAnalytics: AppAnalytics
) {

    fun trackAbsenceStarted() {
        // With no builder this call resolves to the modelObject overload with null, so its
        // properties come from segmentPropertyMapper alone.
        appAnalytics.track("Absence Started")
    }

    fun trackDriverAvailabilityConfirm(driverConfirmation: DriverConfirmation) {
        appAnalytics.track("Driver Availability Confirm") {
            mapOf(
                "driver_id" to driverConfirmation.id,
                "driver_status" to driverConfirmation.status,
                "actual_confirmation_date" to driverConfirmation.actual_confirmation_time
            )
        }
    }

    fun trackDriverUnavailabilityConfirm(driverConfirmation: DriverConfirmation, reason: String?) {
        // A null reason still goes into the map as a null value; it is not removed here.
        appAnalytics.track("Driver Unavailability Confirm") {
            mapOf(
                "driver_id" to driverConfirmation.id,
                "driver_status" to driverConfirmation.status,
                "actual_confirmation_date" to driverConfirmation.actual_confirmation_time,
                "driver_unavailable_reason" to reason
            )
        }
    }

    fun trackDriverAbsentChanged(currentStatus: String?) {
        // currentStatus is passed through unchanged, including null.
        appAnalytics.track("Driver Absent Changed") {
            mapOf(
                "driver_current_status" to currentStatus
            )
        }
    }
}
