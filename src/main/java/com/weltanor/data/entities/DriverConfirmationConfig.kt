/*
 * Holds the start and end dates that bound the driver confirmation window.
 */
package com.weltanor.data.entities

import java.util.Date

data class DriverConfirmationConfig(
    val confirmation_end_time: Date,
    val confirmation_start_time: Date
)
