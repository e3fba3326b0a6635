/*
 * Turns epoch milliseconds into a LocalDate in the system default zone and formats it with a
 * DateTimeFormatter pattern.
 */
@file:JvmName("LongExtensionsKt")

package com.weltanor.base.extensions

import org.threeten.bp.Instant
import org.threeten.bp.LocalDate
import org.threeten.bp.ZoneId
import org.threeten.bp.format.DateTimeFormatter

fun Long.toLocalDate(): LocalDate {
    return Instant.ofEpochMilli(this).atZone(ZoneId.systemDefault()).toLocalDate()
}

fun Long.toFormattedDate(pattern: String = DateFormats.DD_d_MM_d_YYY): String {
    // A pattern that DateTimeFormatter rejects throws IllegalArgumentException.
    val formatter = DateTimeFormatter.ofPattern(pattern)
    return this.toLocalDate().format(formatter)
}
