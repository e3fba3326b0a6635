/*
 * Wraps a single banner message string in an immutable value.
 */
package com.weltanor.data.entities

data class Banner(
    val banner_message: String,
)
