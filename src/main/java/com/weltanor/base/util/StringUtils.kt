/*
 * Strips leading zeros from strings and turns HTML into styled Spanned text, choosing the HTML
 * call by API level.
 */
package com.weltanor.base.util

import android.os.Build
import android.text.Html
import android.text.Spanned
import androidx.core.text.HtmlCompat

class StringUtils {
    companion object {
        fun removePrecedingZeros(str: String): String {
            // Only leading zeros are removed: "0042" becomes "42", and "000" becomes an empty
            // string.
            return str.replace(Regex("^0*"), "")
        }

        fun parseHtmlString(htmlStr: String): Spanned {
            val result: Spanned
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                result = HtmlCompat.fromHtml(htmlStr, HtmlCompat.FROM_HTML_MODE_COMPACT)
            } else {
                // Below API 24, this uses the single-argument Html.fromHtml, which is deprecated
                // from API 24 on.
                result = Html.fromHtml(htmlStr)
            }
            return result
        }
    }
}
