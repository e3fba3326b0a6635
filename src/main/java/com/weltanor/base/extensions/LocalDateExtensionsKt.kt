/*
 * Converts between LocalDate and epoch milliseconds through the system default time zone.
 */
@file:JvmName("LocalDateExtensionsKt")

package com.weltanor.base.extensions

import org.threeten.bp.Instant
import org.threeten.bp.LocalDate
import org.threeten.bp.ZoneId

fun LocalDate.fromEpochMilli(millis: Long): LocalDate {
    return Instant.ofEpochMilli(millis).atZone(ZoneId.systemDefault()).toLocalDate()
}

fun LocalDate.toEpochMilli(): Long {
    return this.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli()
}

fun LocalDate.toFormattedDate(pattern: String = DateFormats.DD_d_MM_d_YYY): String {
    // Converts to start-of-day milliseconds and back in the same zone, so the formatted date
    // matches this date.
    return this.toEpochMilli().toFormattedDate(pattern)
}
