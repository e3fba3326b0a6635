/*
 * Builds an ErrorResult and fills in the display, connection and system messages when the response
 * lacks its own display error.
 */
@file:JvmName("ResultKt")

package com.weltanor.base.data.entities

fun <T> toErrorResult(
    errors: ApiErrorResponse? = null,
    connectionError: String? = null,
    systemFailureError: String? = null,
    displayError: String? = null,
): Result<T> {
    if(errors == null) {
        return ErrorResult(
            errors = ApiErrorResponse().copy (
                display_error = displayError,
                connection = connectionError,
                system = systemFailureError)
        )
    }
    // A response whose display_error is "Bad" is kept as is. One with a null or empty
    // display_error takes all three passed messages, which replace its connection and system
    // values even when those messages are null.
    val newErrors = if(errors.display_error.isNullOrEmpty()) {
        errors.copy(
            display_error = displayError,
            connection = connectionError,
            system = systemFailureError)
    }
    else errors
    return ErrorResult(errors = newErrors)
}
