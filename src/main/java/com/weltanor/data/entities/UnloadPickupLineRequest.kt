/*
 * Carries a line id and a flag saying whether that line is unloaded.
 */
package com.weltanor.data.entities

data class UnloadPickupLineRequest(
    val id: String,
    val is_unloaded: Boolean
)
