/*
 * Holds a coordinator's name and phone number; either may be null.
 */
package com.weltanor.data.entities

data class CoordinatorContact(
    val name: String?,
    val phone: String?
)
