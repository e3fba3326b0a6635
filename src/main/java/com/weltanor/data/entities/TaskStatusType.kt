package com.weltanor.data.entities

//status values for a task.
object TaskStatusType {
    const val TODO = "todo"
    const val DONE = "done"
    const val IN_PROGRESS = "in_progress"
    const val BACKLOG = "backlog"
    const val TRAVEL_TODO = "travel_todo"
    const val TRAVEL_DONE = "travel_done"
    const val TRAVEL_IN_PROGRESS = "travel_in_progress"
    /**
     * TRANSFER_DONE holds "unloading_done", so compare by constant; its name and value differ.
     */
    const val TRANSFER_DONE = "unloading_done"
    const val UNLOADING_IN_PROGRESS = "unloading_in_progress"
    const val ASSIGNED_TO_FLEET = "assigned_to_fleet"
    const val ASSIGNED_TO_BATCH = "assigned_to_batch"
}
