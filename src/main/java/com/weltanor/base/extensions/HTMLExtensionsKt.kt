/*
 * Parses HTML into a Spanned, using compact mode on API level N and above and the older deprecated
 * call below it.
 */
@file:JvmName("HTMLExtensionsKt")

package com.weltanor.base.extensions

import android.os.Build
import android.text.Html
import android.text.Spanned

fun Html.parseString(htmlString: String): Spanned {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        Html.fromHtml(htmlString, Html.FROM_HTML_MODE_COMPACT)
    } else {
        @Suppress("DEPRECATION")
        Html.fromHtml(htmlString)
    }
}
