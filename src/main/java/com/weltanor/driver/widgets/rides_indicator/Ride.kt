/*
 * A named ride and the task ids matched against the active id.
 */
package com.weltanor.driver.widgets.rides_indicator

data class Ride(
    val name: String,
    val taskIds: ArrayList<String> = arrayListOf()
)
