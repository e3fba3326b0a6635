/*
 * Holds a continuous-delivery reply: a success flag, the failure reason text and the request end
 * time as a Date.
 */
package com.weltanor.data.entities

import java.util.Date

data class RequestContinuousDeliveryResponse(
    val is_success: Boolean,
    val failed_reason: String,
    val request_end_time: Date
)
