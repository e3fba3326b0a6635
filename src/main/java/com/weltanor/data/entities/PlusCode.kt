/*
 * Holds a compound and a global code string as one immutable value.
 */
package com.weltanor.data.entities

data class PlusCode (
        val compound_code: String,
        val global_code: String
)
