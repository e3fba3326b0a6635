/*
 * Supplies fixed privacy policy and terms page URLs, the same strings on every read.
 */
package com.weltanor.data.repositories

import javax.inject.Inject

class UrlCreator @Inject constructor() {
    val privacyPolicyUrl: String
        get() = "http://localhost/privacy"

    val termsUrl: String
        get() = "http://localhost/terms"
}
