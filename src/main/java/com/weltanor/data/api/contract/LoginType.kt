/*
 * Defines a single login type constant, the registration string.
 */
package com.weltanor.data.api.contract

object LoginType {
    const val REGISTRATION = "registration"
}
