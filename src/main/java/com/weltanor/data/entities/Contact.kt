package com.weltanor.data.entities

import com.weltanor.base.extensions.getInitial

/**
 * A phone contact: a device contact's display name and number, or a contact person from the server.
 */
data class Contact(
    val name: String,
    val phone: String
) {
    val initial: String
        get() = name.getInitial()
}
