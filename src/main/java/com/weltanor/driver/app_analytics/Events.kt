/*
 * Holds the fixed event-name strings that the analytics wrappers pass to AppAnalytics.track,
 * grouped by app flow into nested objects, with pickup, delivery-start and return events left at
 * the top level. The string values are what the analytics backend receives. A constant can be
 * renamed freely, but changing its value splits reporting for that event. Since Events is
 * internal, only this module can use these names, whatever modifier a nested constant has.
 */
package com.weltanor.driver.app_analytics

internal object Events {
    /**
     * Login-flow names. The visibility of each constant here is internal, whether or not it says
     * so, because the enclosing objects are internal.
     */
    internal object Login {
        const val loginStarted = "Login Started"
        const val submitPhoneNumber = "Submit Phone Number"
        internal const val otpRequested = "OTP Requested"
        /**
         * Has the same string as the top-level otpSubmitted, so events sent through either
         * constant arrive under one name.
         */
        internal const val otpSubmitted = "OTP Submitted"
        internal const val loginCompleted = "Login Completed"
        internal const val logoutCompleted = "Logout Completed"
        internal const val forgetPassword = "Forget Password"
    }
    /**
     * Every value here contains the word Delivery, which keeps these names distinct from the
     * pickup and return events at the top level, e.g. Delivery Qty Adjusted versus Pickup Qty
     * Adjusted and Return Qty Adjusted.
     */
    internal object Delivery {
        const val addressMatchActualLocation = "Delivery Address Match Actual Location"
        const val addressDidNotMatchActualLocation = "Delivery Address Didn't Match Actual Location"
        const val arrived = "Driver Arrived for Delivery"
        const val failed = "Delivery Failed"
        const val pointUpdated = "Delivery Point Updated"
        const val landmarkUpdated = "Delivery Landmark Updated"
        const val qtyAdjusted = "Delivery Qty Adjusted"
        const val received = "Delivery Received"
        const val taskCompleted = "Delivery Task Completed"
    }

    internal object Availability {
        const val driverAvailabilityConfirm = "Driver Availability Confirm"
        const val driverUnavailabilityConfirm = "Driver Unavailability Confirm"
        const val driverAbsentChanged = "Driver Absent Changed"
        internal const val absenceStarted = "Absence Started"
    }

    internal object Documents {
        internal const val generate = "Generate document"
    }

    /**
     * There is a generic checkInFailed plus two failure names that state a cause, a GPS error or a
     * late check-in.
     */
    internal object Attendance {
        const val checkInStarted = "Check-in started"
        const val requestCheckIn = "Request check-in"
        const val checkInSuccessful = "Check-in successful"
        const val checkInFailedBecauseOfErrorInGps = "Check-in failed because of error in GPS"
        const val checkInFailedBecauseOfLateCheckIn = "Check-in failed because of late check-in"
        const val checkInConfirmation = "Check-in confirmation"
        const val checkInFailed = "Check-in failed"

        const val waitingForCheckInApproval = "Waiting for check-in approval"

        internal const val driverSendCheckInProof = "Driver send check-in proof"
    }

    internal object PushNotification {
        internal const val received = "Push Notification Received"
        internal const val clicked = "Push Notification Clicked"
    }
    /**
     * Same value as Login.otpSubmitted, so both constants produce one event name.
     */
    internal const val otpSubmitted = "OTP Submitted"
    internal const val taskListViewed = "Task list Viewed"

    /**
     * Top-level names are referenced directly as Events.name, as TaskListAnalytics does with
     * Events.taskListViewed.
     */
    internal const val pickupTaskStarted = "Pickup Task Started"
    internal const val pickupProcessStarted = "Pickup Process Started"
    internal const val pickupTaskCompleted = "Pickup Task Completed"
    internal const val deliveryTaskStarted = "Delivery Task Started"
    internal const val pickupQtyAdjusted = "Pickup Qty Adjusted"
    internal const val pickupQtyAdjustComplete = "Pickup Qty Adjust Complete"
    internal const val driverArrivedForPickup = "Driver Arrived for Pickup"

    const val downloadDaftarTugasFromTaskListViewed = "Download daftar tugas from task list viewed"

    /**
     * Used by ExtendReturnAnalytics: startRequest when a request begins, submitRequest when the
     * reason and photo are sent.
     */
    internal object ExtendReturn {
        internal const val startRequest = "Start request extend return"
        internal const val submitRequest = "Submit request extend return"
    }

    const val returnTaskStarted = "Return Task Started"
    const val returnProcessCompleted = "Return Process Completed"
    const val returnTaskQtyAdjusted = "Return Qty Adjusted"
}
