/*
 * A failed Result that carries an optional ApiErrorResponse and an optional Throwable, with
 * accessors that read single messages out of the response. Each accessor returns an empty string
 * when the response, the field map or the entry is null, so callers never handle null.
 */
package com.weltanor.base.data.entities

data class ErrorResult<T>(val errors: ApiErrorResponse? = null, val throwable: Throwable? = null) : Result<T>() {

    companion object {
        const val KEY_PHONE = "phone"
        const val KEY_PASSWORD = "password"
        const val KEY_NON_FIELD_ERRORS = "non_field_errors"
        const val KEY_CONNECTION = "connection"
        const val KEY_SYSTEM = "system"
    }

    fun phoneNumberError() =
        errors?.field_errors?.get(KEY_PHONE) ?: ""

    fun passwordError() =
        errors?.field_errors?.get(KEY_PASSWORD) ?: ""

    fun displayError() =
        errors?.display_error ?: ""

    fun connectionError() =
        errors?.connection ?: ""

    fun systemFailureError() =
        errors?.system ?: ""

    fun errorCode() =
        errors?.error_code ?: ""
}
