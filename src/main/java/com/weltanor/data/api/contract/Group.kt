/*
 * Holds a single group name string for driver candidates as a constant.
 */
package com.weltanor.data.api.contract

object Group {
    const val DRIVER_CANDIDATE = "DriverCandidate"
}
