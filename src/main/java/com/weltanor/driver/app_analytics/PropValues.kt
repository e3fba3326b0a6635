/*
 * Holds fixed property values, here the login type that LoginAnalytics reports on completion.
 */
package com.weltanor.driver.app_analytics

internal object PropValues {

    internal object Login {
        internal object Type {
            internal const val oneTimePassword = "ONE_TIME_PASSWORD"
        }
    }
}
