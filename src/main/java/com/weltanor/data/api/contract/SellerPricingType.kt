/*
 * Defines the two seller pricing type strings, rpb and order.
 */
package com.weltanor.data.api.contract

object SellerPricingType {
    const val RPB = "rpb"
    const val ORDER = "order"
}
