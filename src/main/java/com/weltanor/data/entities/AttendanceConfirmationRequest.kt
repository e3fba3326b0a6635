/*
 * Carries a latitude and longitude pair as doubles, with no range checks.
 */
package com.weltanor.data.entities

data class AttendanceConfirmationRequest(
        val latitude: Double,
        val longitude: Double
)
