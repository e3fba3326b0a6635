/*
 * String helpers for rendering HTML, normalizing phone numbers, parsing timestamps and building
 * name initials; each extension is independent and keeps no state.
 */
package com.weltanor.base.extensions

import android.os.Build
import android.text.Html
import android.text.Spanned
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

fun String.parsedAsHTML(): Spanned {
    // FROM_HTML_MODE_LEGACY needs API 24; older devices use the one-argument overload.
    return (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        Html.fromHtml(this, Html.FROM_HTML_MODE_LEGACY)
    } else {
        Html.fromHtml(this)
    })
}

fun String.removePlus(): String {
    return replace("+", "")
}

fun String.formatPhoneNumber(): String {
    // Separators go first so prefixes match on digits. For example, "+62 812-34" becomes "81234",
    // and only one prefix is stripped.
    return replace(" ", "").replace("-", "").run {
        when {
            startsWith("+62") -> removePrefix("+62")
            startsWith("62") -> removePrefix("62")
            startsWith("0") -> removePrefix("0")
            else -> this
        }
    }
}

/**
 * A failed parse falls back to the current time, so callers cannot tell bad input from now.
 */
fun String.toDate(): Date {
    val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
    return try {
        val date = dateFormat.parse(this)
        date ?: Date()
    } catch (e: ParseException) {
        e.printStackTrace()
        Date()
    }
}

fun String.getInitial(): String {
    // Takes at most two words, so "  ada  lovelace king" gives "AL"; blank input gives "".
    return if (isNotBlank()) trim().split("\\s+".toRegex()).take(2).map { it.first().uppercaseChar() }.joinToString(separator = "") else ""
}
