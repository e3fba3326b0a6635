/*
 * Date helpers that compare days, shift by one day and format, using the default Calendar and the
 * default locale.
 */
@file:JvmName("DateExtensionsKt")

package com.weltanor.base.extensions

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

fun Date.isSameDay(date: Date): Boolean {
    val calendarOne = Calendar.getInstance()
    val calendarTwo = Calendar.getInstance()
    calendarOne.time = this
    calendarTwo.time = date
    // Both day-of-year and year must match, so the same day number in two different years is not
    // the same day.
    return (calendarOne[Calendar.DAY_OF_YEAR] == calendarTwo[Calendar.DAY_OF_YEAR]
            && calendarOne[Calendar.YEAR] == calendarTwo[Calendar.YEAR])
}

/**
 * Formats the day after this date, in the default locale.
 */
fun Date.nextDayDate(format: String = DateFormats.DD_s_MMM_s_YYY): String {
    val calendar = Calendar.getInstance()
    calendar.time = this
    // Adding to DAY_OF_YEAR rolls over into the next year, so the last day of a year gives the
    // first day of the next.
    calendar.add(Calendar.DAY_OF_YEAR, 1)
    return SimpleDateFormat(format, Locale.getDefault()).format(calendar.time)
}

fun Date.display24HourTime(): String {
    return SimpleDateFormat("HH.mm", Locale.getDefault()).format(this)
}

fun Date.displayDate(format: String = DateFormats.DD_s_MMM_s_YYY): String {
    return SimpleDateFormat(format, Locale.getDefault()).format(this)
}

fun Date.isInBetween(minDate: Date, maxDate: Date): Boolean {
    // Both bounds are exclusive, so a date equal to minDate or maxDate returns false.
    return this.after(minDate) && this.before(maxDate)
}
