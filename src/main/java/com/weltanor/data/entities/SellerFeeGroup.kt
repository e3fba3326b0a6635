/*
 * Seller fee group names kept as string constants, not an enum.
 */
package com.weltanor.data.entities

object SellerFeeGroup {
    const val GADA_STORE_MIRRORING = "GADA_STORE_MIRRORING"
    const val GADA_STORE = "GADA_STORE"
}
