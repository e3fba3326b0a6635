/*
 * Two compile-time string constants naming the regular and same-day delivery service types.
 */
package com.weltanor.data.entities.tasks

object DeliveryServiceType {
    const val REGULAR = "regular"
    const val SAME_DAY = "same_day"
}
