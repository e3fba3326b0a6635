/*
 * Holds an optional name and phone number for a delivery contact.
 */
package com.weltanor.data.entities

data class DeliveryContact(
    val name: String?,
    val phone: String?,
)
