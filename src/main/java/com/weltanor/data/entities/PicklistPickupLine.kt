/*
 * Holds an item name with its quantity and its checked quantity as integers.
 */
package com.weltanor.data.entities

data class PicklistPickupLine(
        val name: String,
        val quantity: Int,
        val checked_quantity: Int
)
