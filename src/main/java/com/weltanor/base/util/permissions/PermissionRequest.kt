package com.weltanor.base.util.permissions

/**
 * A pending permission request, handed to onShowRationale: [proceed] asks the system now,
 * [retry] asks again after the user has read the rationale.
 */
class PermissionRequest internal constructor(private val request: () -> Unit) {
    fun proceed() = request()

    fun retry() = request()
}
