/*
 * Pairs a ride's string id with an integer position in a sequence.
 */
package com.weltanor.data.api.contract

data class Ride(
    val id: String,
    val sequence: Int
)
