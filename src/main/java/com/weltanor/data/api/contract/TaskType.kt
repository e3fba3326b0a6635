/*
 * Holds one string constant, the value for the last-mile task type.
 */
package com.weltanor.data.api.contract

object TaskType {
    const val LAST_MILE = "normal_task"
}
