/*
 * Resolves a validation message from a string resource id or, failing that, a literal fallback
 * string.
 */
package com.weltanor.driver.util.validation.error

import android.content.Context

open class BaseError (val errorResId: Int? = null, private val errorString: String = "") {
    fun getError(context: Context?): String {
        // The resource wins only when both id and context are non-null; otherwise the elvis yields
        // errorString, e.g. BaseError(null, "Required") gives "Required".
        return if (errorResId != null && context != null) {
            context.getString(errorResId)
        } else {
            null
        } ?: errorString
    }

    fun getErrorWithArg(context: Context?, arg: Any): String {
        return if (errorResId != null && context != null) {
            context.getString(errorResId, arg)
        } else {
            null
        } ?: errorString
    }
}
