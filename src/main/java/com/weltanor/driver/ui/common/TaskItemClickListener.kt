/*
 * A single callback for task-list clicks, where the argument's sealed subtype says what was
 * clicked and carries its data.
 */
package com.weltanor.driver.ui.common

interface TaskItemClickListener {
    fun onTaskItemClick(clicked: TaskItemListenerType)
}
