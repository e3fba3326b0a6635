/*
 * Holds the two customer-type strings as compile-time constants for comparison.
 */
package com.weltanor.data.entities.tasks

object CustomerTypes {
    const val B2C = "b2c"
    const val B2B = "b2b"
}
