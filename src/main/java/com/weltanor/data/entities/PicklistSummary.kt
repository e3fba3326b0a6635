/*
 * Groups one seller with its pickup lines and a total checked quantity.
 */
package com.weltanor.data.entities

data class PicklistSummary (
        val seller: Seller,
        val total_checked_quantity:Int,
        val pickup_lines: List<PicklistPickupLine>
)
