/*
 * Immutable record of one product's quantity and its checked, loaded and unloaded counts; the tag
 * defaults to null and is_unloaded may be null.
 */
package com.weltanor.data.entities

data class PickupLine (
        val checked_quantity: Int,
        val pickup_line_tag: PickupLineTag? = null,
        val id: String,
        val product: Product,
        val quantity: Int,
        val unloaded_quantity:Int,
        val loaded_quantity:Int,
        val is_unloaded: Boolean?,
        val has_additional_item:Boolean
)
