/*
 * String constants naming the states of a return-extension request.
 */
package com.weltanor.data.entities

object ExtendReturnRequestStatusType {
    const val NOT_REQUESTED = "not_requested"
    const val REQUEST_APPROVED = "request_approved"
    const val EXTENDED = "extended"
}
