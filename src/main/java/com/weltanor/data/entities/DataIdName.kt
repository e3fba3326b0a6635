package com.weltanor.data.entities

/**
 * An option of a registration dropdown: the id is sent back, the name is shown.
 */
data class DataIdName(
    val id: String,
    val name: String
)
