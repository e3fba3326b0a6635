/*
 * Holds a single flag saying whether an additional delivery applies.
 */
package com.weltanor.data.entities

data class AdditionalDelivery (
        val has_additional_delivery: Boolean
)
