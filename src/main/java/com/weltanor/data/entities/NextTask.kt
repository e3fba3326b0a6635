/*
 * Pairs a task id with its task type, both as plain strings.
 */
package com.weltanor.data.entities

data class NextTask(
        val id: String,
        val task_type: String
)
