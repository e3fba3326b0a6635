/*
 * Renders one attendance row in a RecyclerView list: create inflates the row binding, and bind
 * fills it from an Attendance, the row's position and the list's total count. The check_in_status
 * string drives three separate switches over the same five values. One sets the status text and
 * message, one sets the check-in and view-status buttons, and one, in updateTimeLine, sets the
 * status icon and timeline colours. Each bind also builds a nested list of check-in location names
 * and routes both buttons to the shared TaskItemClickListener.
 */
package com.weltanor.driver.ui.attendance

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.weltanor.base.extensions.display24HourTime
import com.weltanor.common.ui.extensions.getColorCompat
import com.weltanor.common.ui.extensions.goneIfNot
import com.weltanor.common.ui.extensions.invisibleIfNot
import com.weltanor.common.ui.extensions.visibleIfNot
import com.weltanor.data.entities.Attendance
import com.weltanor.driver.R
import com.weltanor.driver.databinding.ItemAttendanceBinding
import com.weltanor.driver.ui.common.TaskItemClickListener
import com.weltanor.driver.ui.common.TaskItemListenerType
import com.weltanor.driver.ui.common.displayLicenseInfo
import com.weltanor.driver.widgets.task_type_label.toTaskUiModel

class AttendanceItemHolder(private val binding: ItemAttendanceBinding) :
    RecyclerView.ViewHolder(binding.root) {

    companion object {
        /**
         * Inflates with attachToRoot false because RecyclerView attaches the row itself; the
         * parent is passed so the root's layout params are resolved against it.
         */
        fun create(parent: ViewGroup): AttendanceItemHolder {
            val inflater = LayoutInflater.from(parent.context)
            val binding = ItemAttendanceBinding.inflate(inflater, parent, false)
            return AttendanceItemHolder(binding)
        }
    }


    /**
     * totalTasks is the row count of the enclosing list and is used only to tell whether this row
     * is the last one on the timeline.
     */
    fun bind(
        attendance: Attendance,
        totalTasks: Int,
        taskItemClickListener: TaskItemClickListener
    ) {
        val context = itemView.context


        with(binding) {
            // Passes adapterPosition, the holder's current position in the adapter, so the first
            // and last rows can trim their timeline connectors.
            updateTimeLine(context, adapterPosition, totalTasks, attendance.check_in_status)

            taskTypeLabel.render(attendance.toTaskUiModel(context))

            // Only these five status values are handled; any other value, or null, matches no
            // branch, so the time text, its colour and the message keep whatever an earlier bind
            // of this recycled holder set.
            when (attendance.check_in_status) {
                "succeed" -> {
                    // check_in_time is nullable; when it is null the safe call yields null and the
                    // text view is left empty.
                    textCheckInTime.text = attendance.check_in_time?.display24HourTime()
                    textCheckInTime.setTextColor(context.getColorCompat(R.color.neutral_dark))
                    textCheckInTimeMessage.goneIfNot()
                }
                "rejected" -> {
                    textCheckInTime.text = context.getString(R.string.attendance_check_in_rejected)
                    textCheckInTime.setTextColor(context.getColorCompat(R.color.red_primary))
                    textCheckInTimeMessage.text = context.getString(
                        R.string.attendance_check_in_rejected_message
                    )
                    textCheckInTimeMessage.setTextColor(context.getColorCompat(R.color.red_primary))
                    textCheckInTimeMessage.visibleIfNot()
                }
                "waiting_for_approval" -> {
                    textCheckInTime.text = context.getString(R.string.attendance_waiting_for_approval)
                    textCheckInTime.setTextColor(context.getColorCompat(R.color.yellow))
                    textCheckInTimeMessage.goneIfNot()
                }
                "not_available_yet" -> {
                    textCheckInTime.text = context.getString(R.string.attendance_not_available_yet)
                    textCheckInTime.setTextColor(context.getColorCompat(R.color.red_primary))
                    // check_in_start_time goes into the format string as it stands, without the
                    // 24-hour formatting applied to check_in_time above.
                    textCheckInTimeMessage.text = context.getString(
                        R.string.attendance_not_available_yet_message,
                        attendance.check_in_start_time
                    )
                    textCheckInTimeMessage.setTextColor(context.getColorCompat(R.color.red_primary))
                    textCheckInTimeMessage.visibleIfNot()
                }
                "not_requested_yet" -> {
                    textCheckInTime.text = context.getString(R.string.attendance_have_not_checked_in)
                    textCheckInTime.setTextColor(context.getColorCompat(R.color.red_primary))
                    textCheckInTimeMessage.text = context.getString(
                        R.string.attendance_have_not_checked_in_message,
                        attendance.check_in_deadline
                    )
                    textCheckInTimeMessage.setTextColor(context.getColorCompat(R.color.red_primary))
                    textCheckInTimeMessage.visibleIfNot()
                }
            }

            // The no-fleet label is used both when fleet is null and when displayLicenseInfo
            // returns null.
            textFleetInformation.text = attendance.fleet?.displayLicenseInfo(context)
                ?: context.getString(R.string.all_label_no_fleet)

            // A fresh layout manager and adapter are attached on every bind, so the nested list
            // shows this attendance and not the row this holder displayed before.
            listLocations.layoutManager =
                LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            // A null item animator turns off change animations in the nested list.
            listLocations.itemAnimator = null
            // A null location list becomes a single row reading "-"; an empty list still gives
            // zero rows.
            listLocations.adapter = CheckInLocationAdapter(attendance.check_in_locations ?: listOf("-"))

            // Buttons follow the same five statuses: succeed and waiting_for_approval show only
            // the view-status button, and the other three show only the check-in button, enabled
            // except for not_available_yet.
            when (attendance.check_in_status) {
                "succeed" -> {
                    buttonCheckIn.goneIfNot()
                    buttonViewStatus.visibleIfNot()
                }
                "rejected" -> {
                    // isEnabled is set explicitly in every branch that shows the button, because a
                    // recycled holder may still be disabled from an earlier not_available_yet row.
                    buttonCheckIn.isEnabled = true
                    buttonCheckIn.visibleIfNot()
                    buttonViewStatus.goneIfNot()
                }
                "waiting_for_approval" -> {
                    buttonCheckIn.goneIfNot()
                    buttonViewStatus.visibleIfNot()
                }
                "not_available_yet" -> {
                    buttonCheckIn.isEnabled = false
                    buttonCheckIn.visibleIfNot()
                    buttonViewStatus.goneIfNot()
                }
                "not_requested_yet" -> {
                    buttonCheckIn.isEnabled = true
                    buttonCheckIn.visibleIfNot()
                    buttonViewStatus.goneIfNot()
                }
            }

            // Both buttons report the same AttendanceDetailClickListener type, so the listener
            // cannot tell which one was pressed; each bind replaces the previous click handlers.
            buttonCheckIn.setOnClickListener {
                taskItemClickListener.onTaskItemClick(TaskItemListenerType.AttendanceDetailClickListener)
            }

            buttonViewStatus.setOnClickListener {
                taskItemClickListener.onTaskItemClick(TaskItemListenerType.AttendanceDetailClickListener)
            }
        }
    }

    /**
     * Draws the timeline around the status icon: viewTimeLine1 is blanked on the first row and
     * viewTimeLine2 on the last, then both connectors take a colour chosen by status.
     */
    private fun updateTimeLine(context: Context, position: Int, listSize: Int, status: String?) {
        with(binding) {
            // Both connectors are reset to visible first because a recycled holder may have had
            // one blanked at an earlier end position. With listSize 3, position 0 blanks
            // viewTimeLine1, position 2 blanks viewTimeLine2 and position 1 keeps both; with
            // listSize 1, position 0 blanks both.
            viewTimeLine1.visibleIfNot()
            viewTimeLine2.visibleIfNot()

            if (position == 0) viewTimeLine1.invisibleIfNot()
            if (position == listSize - 1) viewTimeLine2.invisibleIfNot()

            // not_available_yet and not_requested_yet share one look; a status outside the listed
            // values changes neither the icon nor the colours.
            when (status) {
                "succeed" -> {
                    imageTaskStatus.setImageResource(R.drawable.ic_green_check)
                    viewTimeLine1.setBackgroundColor(context.getColorCompat(R.color.main))
                    viewTimeLine2.setBackgroundColor(context.getColorCompat(R.color.main))
                }
                "rejected" -> {
                    imageTaskStatus.setImageResource(R.drawable.ic_red_cross)
                    viewTimeLine1.setBackgroundColor(context.getColorCompat(R.color.gray_medium_light))
                    viewTimeLine2.setBackgroundColor(context.getColorCompat(R.color.gray_medium_light))
                }
                "waiting_for_approval" -> {
                    imageTaskStatus.setImageResource(R.drawable.ic_orange_warning)
                    viewTimeLine1.setBackgroundColor(context.getColorCompat(R.color.orange_light))
                    viewTimeLine2.setBackgroundColor(context.getColorCompat(R.color.orange_light))
                }
                "not_available_yet", "not_requested_yet" -> {
                    imageTaskStatus.setImageResource(R.drawable.ic_gray_uncheck)
                    viewTimeLine1.setBackgroundColor(context.getColorCompat(R.color.gray_medium_light))
                    viewTimeLine2.setBackgroundColor(context.getColorCompat(R.color.gray_medium_light))
                }
            }
        }
    }
}
