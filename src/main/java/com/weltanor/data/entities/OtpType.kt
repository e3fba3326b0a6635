/*
 * Groups two compile-time string constants, REGISTRATION and CHANGE_PASSWORD, under one object.
 */
package com.weltanor.data.entities

object OtpType {
    const val REGISTRATION = "registration"
    const val CHANGE_PASSWORD = "change_password"
}
