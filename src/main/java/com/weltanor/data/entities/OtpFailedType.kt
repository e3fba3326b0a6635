/*
 * Groups three compile-time string constants under one object for callers to share.
 */
package com.weltanor.data.entities

object OtpFailedType {
    const val PHONE_REGISTERED = "phone_registered"
    const val PHONE_UNREGISTERED = "phone_unregistered"
    const val TOO_MANY_TRIES = "too_many_tries"
}
