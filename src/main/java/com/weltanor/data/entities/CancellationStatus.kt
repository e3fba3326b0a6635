/*
 * Defines lowercase cancellation state strings as compile-time constants, usable in when branches.
 */
package com.weltanor.data.entities

object CancellationStatus {
    const val PENDING = "pending"
    const val CANCELLED = "cancelled"
}
