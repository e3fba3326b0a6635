/*
 * Compares two snapshots of task rows for DiffUtil. Rows are matched by id, and the callback then
 * decides whether a matched row must be redrawn. Attendance rows are judged by the separately
 * passed attendance values rather than by their own fields.
 */
package com.weltanor.driver.ui.common

import androidx.recyclerview.widget.DiffUtil
import com.weltanor.data.entities.Attendance
import com.weltanor.driver.widgets.task_type_label.TaskType

class TaskItemModelDiffCallback(
    private val oldAttendance: Attendance?,
    private val newAttendance: Attendance?,
    private val oldList: List<TaskItemModel>,
    private val newList: List<TaskItemModel>
) : DiffUtil.Callback() {
    override fun getOldListSize(): Int {
        return oldList.size
    }

    override fun getNewListSize(): Int {
        return newList.size
    }

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // Placeholder rows with empty ids are paired as the same item.
        return oldList[oldItemPosition].id == newList[newItemPosition].id
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItem = oldList[oldItemPosition]
        val newItem = newList[newItemPosition]

        // A row also counts as changed when the row above it changed, so it is redrawn whenever
        // its predecessor differs. At position 0 both sides are null and compare equal.
        val oldItemBefore = if (oldItemPosition > 0) oldList[oldItemPosition - 1] else null
        val newItemBefore = if (newItemPosition > 0) newList[newItemPosition - 1] else null

        return when {
            oldItem.type == TaskType.ATTENDANCE && newItem.type == TaskType.ATTENDANCE -> {
                this.oldAttendance == this.newAttendance
            }
            oldItem.type == TaskType.ATTENDANCE || newItem.type == TaskType.ATTENDANCE -> {
                false // If one is Attendance, they're different
            }
            else -> oldItem == newItem && oldItemBefore == newItemBefore
        }
    }
}
