/*
 * Holds a reason as an id, a code and a description, all non-null.
 */
package com.weltanor.data.entities

data class ReasonTag(
    val id: String,
    val code: String,
    val description: String
)
