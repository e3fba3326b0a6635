/*
 * Holds the property keys attached to analytics events, grouped by flow in nested objects. The
 * string values are the keys that are sent, so constants with equal values write to the same key.
 * The top-level latitude and Delivery.latitude are one example. ExtendReturnAnalytics uses
 * timestamp, reason, photo_url and ExtendReturn.requestEligibilityStatus, and LoginAnalytics uses
 * VerifyOTP.loginType.
 */
package com.weltanor.driver.app_analytics

internal object PropNames {
    internal const val timestamp = "timestamp"
    internal const val reason = "reason"
    /**
     * trackSubmitRequestExtend sends its photo argument under this key.
     */
    internal const val photo_url = "photo_url"
    internal const val latitude = "latitude"
    internal const val longitude = "longitude"

    internal object VerifyOTP {
        internal const val phoneNumber = "phone_number"
        internal const val loginType = "login_type"
        internal const val verificationStatus = "verification_status"
        const val otpChannel = "otp_channel"
        const val entryPoint = "entry_point"
    }

    internal object Availability {
        const val driverCurrentStatus = "driver_current_status"
        /**
         * The sent key, actual_confirmation_date, has no driver prefix, unlike the constant name.
         */
        const val driverActualConfirmationDate = "actual_confirmation_date"

        const val driverId = "driver_id"
        const val driverUnavailableReason = "driver_unavailable_reason"
        const val driverStatus = "driver_status"
    }

    internal object Task {
        internal const val taskId = "task_id"
        internal const val rideId = "ride_id"
    }

    internal object Product {
        internal const val quantityAfter = "quantity_after"
        internal const val quantityBefore = "quantity_before"
        internal const val sku = "sku"
        internal const val skuRejectReason = "sku_reject_reason"
        internal const val name = "name"
        internal const val brand = "brand"
        internal const val variant = "variant"
        /**
         * Unlike its siblings, the value is prefixed as product_id instead of matching the
         * constant name.
         */
        const val id = "product_id"
    }

    internal object Delivery {
        internal const val deliveryId = "delivery_id"
        internal const val deliveryLineId = "delivery_line_id"
        internal const val isQtyAdjusted = "is_qty_adjusted"

        internal const val deliveryStartTimestamp = "delivery_start_timestamp"
        internal const val deliveryCompleteTimestamp = "delivery_complete_timestamp"
        internal const val loadingProcessTime = "loading_process_time"
        internal const val deliveryLandmark = "delivery_landmark"
        /**
         * These equal the top-level longitude and latitude values, so either pair writes the same
         * keys.
         */
        internal const val longitude = "longitude"
        internal const val latitude = "latitude"

    }

    internal object Document {
        internal const val type = "document_type"
        internal const val url = "url_doc"
        internal const val action = "action"
    }


    internal object ExtendReturn {
        const val requestEligibilityStatus = "extend_request_eligibility_status"
    }


    /**
     * The driver's actual position (actualLatitude, actualLongitude) is kept apart from the
     * check-in location's own name, address and coordinates.
     */
    internal object Attendance {
        const val actualLatitude = "actual_latitude"
        const val actualLongitude = "actual_longitude"
        /**
         * Values write checkin as one word, e.g. checkin_timestamp, not check_in_timestamp.
         */
        const val checkInTimestamp = "checkin_timestamp"
        const val checkInRequestTimestamp = "checkin_request_timestamp"
        const val checkInLocation = "checkin_location"
        const val reasonDetail = "reason_detail"

        const val checkInLocationName = "checkin_location_name"
        const val checkInLocationAddress = "checkin_location_address"
        const val checkInLocationLatitude = "checkin_location_latitude"
        const val checkInLocationLongitude = "checkin_location_longitude"


        const val fleetPhotoProofUrl = "fleet_photo_proof_url"
        const val storePhotoProofUrl = "store_photo_proof_url"

    }
}
