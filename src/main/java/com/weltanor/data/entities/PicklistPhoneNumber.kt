/*
 * Wraps a list of Contact entries in a single contacts field.
 */
package com.weltanor.data.entities

data class PicklistPhoneNumber(
        val contacts: List<Contact>
)
