/*
 * Shows task rows in a RecyclerView: rows whose type is ATTENDANCE get an AttendanceItemHolder,
 * and all other rows get a TaskItemHolder. The adapter holds the current Attendance and the
 * backing list. submitList diffs the old state against the new one, swaps both in place, then
 * dispatches the changes. onBindViewHolder reads that same list, so each task row can be given the
 * task row just before it.
 */
package com.weltanor.driver.ui.common

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.weltanor.data.entities.Attendance
import com.weltanor.driver.ui.attendance.AttendanceItemHolder
import com.weltanor.driver.widgets.task_type_label.TaskType

class TasksAdapter(
    private var attendance: Attendance? = null,
    private val taskItems: ArrayList<TaskItemModel>,
    private val taskItemClickListener: TaskItemClickListener,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        const val TYPE_ATTENDANCE = 1
        const val TYPE_TASK = 2
    }

    override fun getItemCount(): Int {
        // The count includes attendance rows, so the totalTasks value passed to both holder types
        // counts those rows too.
        return taskItems.size
    }

    override fun getItemViewType(position: Int): Int {
        return when (taskItems[position].type) {
            TaskType.ATTENDANCE -> TYPE_ATTENDANCE
            else -> TYPE_TASK
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_ATTENDANCE -> AttendanceItemHolder.create(parent)
            else -> TaskItemHolder.create(parent)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Switching on holder.itemViewType keeps the cast in line with the holder that
        // onCreateViewHolder built for the same view type.
        when (holder.itemViewType) {
            TYPE_ATTENDANCE -> {
               (holder as AttendanceItemHolder).bind(
                   attendance = attendance!!,
                   totalTasks = itemCount,
                   taskItemClickListener = taskItemClickListener)
            }
            TYPE_TASK -> {
                holder as TaskItemHolder
                holder.bind(
                    previousTaskItemModel = if (position > 0) {
                        // previousTaskItemModel is null for the first row and for the row after an
                        // attendance row. For [ATTENDANCE, A, B], A gets null and B gets A.
                        if (taskItems[position-1].type != TaskType.ATTENDANCE) {
                            taskItems[position-1]
                        } else {
                            null
                        }
                    } else null,
                    taskItemModel = taskItems[position],
                    totalTasks = itemCount,
                    taskItemClickListener = taskItemClickListener
                )
            }
        }
    }

    fun submitList(newAttendance: Attendance? = null, newTaskItemModels: List<TaskItemModel>) {
        // The diff must run before the clear below, because oldList is the same taskItems object
        // and would be empty afterwards.
        val diffResult = DiffUtil.calculateDiff(
            TaskItemModelDiffCallback(
                oldAttendance = attendance,
                newAttendance = newAttendance,
                oldList = taskItems,
                newList = newTaskItemModels
            )
        )

        // A null newAttendance keeps the previous attendance instead of clearing it, so task-only
        // updates still bind the last known value.
        newAttendance?.let {
            attendance = it
        }
        taskItems.clear()
        taskItems.addAll(newTaskItemModels)
        // Updates are dispatched after the swap, so the rebinds they trigger read the new items
        // and attendance.
        diffResult.dispatchUpdatesTo(this)
    }
}
