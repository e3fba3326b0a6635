/*
 * Pairs a long and a short name with a list of type strings.
 */
package com.weltanor.data.entities

data class AddressComponent (
        val long_name: String,
        val short_name: String,
        val types: List<String>
)
