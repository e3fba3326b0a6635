/*
 * Holds an extend-return reply; phone_number and encoded_message may be null, but store_has_bd and
 * store_name are always set.
 */
package com.weltanor.data.entities

data class RequestExtendReturnResponse(
    val store_has_bd: Boolean,
    val phone_number: String?,
    val encoded_message: String?,
    val store_name: String
)
