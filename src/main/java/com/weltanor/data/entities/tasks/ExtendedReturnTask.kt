/*
 * Immutable value holder for one return, with its status string and days overdue.
 */
package com.weltanor.data.entities.tasks

data class ExtendedReturnTask(
    val return_id: String,
    val status: String,
    val overdue_in_days: Int,
)
