/*
 * Wraps a single count of extended return tasks.
 */
package com.weltanor.data.entities

data class ExtendReturnTaskInfo(
    val extended_return_task_count: Int
)
