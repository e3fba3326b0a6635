/*
 * String constant naming the auto-deduct collection method, kept in one place for reuse.
 */
package com.weltanor.data.api.contract

object CollectionMethod {
    const val AUTO_DEDUCT = "auto_deduct"
}
