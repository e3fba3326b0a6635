/*
 * Returns tomorrow's date in the device's default time zone, formatted with the given pattern
 * through displayDate.
 */
package com.weltanor.base.util

import com.weltanor.base.extensions.displayDate
import java.util.Calendar

class DateUtils {
    companion object {

        fun nextDayDisplayDate(format: String): String {
            val calendar = Calendar.getInstance()
            calendar.add(Calendar.DAY_OF_YEAR, 1)
            return calendar.time.displayDate(format)
        }
    }
}
