/*
 * Voucher code and name; discount is an Int, so it cannot hold fractional amounts.
 */
package com.weltanor.data.api.contract

data class VoucherApplication(
    val code: String,
    val discount: Int,
    val name: String
)
