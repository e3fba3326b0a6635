/*
 * Describes a failure type alongside two raw long retry-time values.
 */
package com.weltanor.data.entities

data class FailedReason(
    val failed_type: String,
    val try_again_time: Long,
    val try_again_time_difference: Long
)
