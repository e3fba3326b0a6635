/*
 * Three plain strings, an id, a code and a description, with data-class equality and copy.
 */
package com.weltanor.data.entities

data class SkipDeliveryReasonTag(
    val id: String,
    val code: String,
    val description: String
)
