/*
 * Wraps the Segment Analytics client so the app can identify the driver and send track and screen
 * events. Each method turns its inputs into Segment Traits or Properties and passes them straight
 * to the one client, and logout clears the identity set by identifyUser.
 */
package com.weltanor.driver.app_analytics

import android.content.Context
import com.weltanor.data.api.contract.User
import com.segment.analytics.Analytics
import com.segment.analytics.Properties
import com.segment.analytics.Traits

class AppAnalytics(
    context: Context,
    private val segmentPropertyMapper: SegmentPropertyMapper
) {
    /**
     * Analytics.with returns Segment's shared instance, so every AppAnalytics talks to the same
     * client and identity.
     */
    private var segmentAnalytics = Analytics.with(context)

    fun identifyUser(user: User?) {
        segmentAnalytics.identify(
            user?.id,
            Traits().putName(user?.name).putPhone(user?.phone).apply {
                // A null user or driver_id is sent as an empty string rather than left out.
                put("driver_id", user?.driver_id ?: "")
            },
            null
        )
    }

    fun track(name: String, modelObject: Any? = null) {
        segmentAnalytics.track(name, segmentPropertyMapper.objectToProperties(modelObject))
    }

    fun track(name: String, modelObject: Any? = null, propBuilder: () -> Map<String, Any?>) {
        segmentAnalytics.track(
            name,
            segmentPropertyMapper.objectToProperties(modelObject).apply {
                // Builder entries are written after the mapped ones, so a key present in both
                // keeps the builder's value.
                propBuilder.invoke().forEach { this[it.key] = it.value }
            }
        )
    }

    /**
     * A call like track(name) { ... } resolves here rather than to the three-argument form,
     * because Kotlin prefers the overload that uses no default argument.
     */
    fun track(name: String, propBuilder: () -> Map<String, Any?>) {
        segmentAnalytics.track(
            name,
            Properties().apply {
                propBuilder.invoke().forEach { this[it.key] = it.value }
            }
        )
    }

    fun screen(name: String?) {
        segmentAnalytics.screen(name)
    }

    fun screen(name: String, propBuilder: () -> Map<String, Any?>) {
        segmentAnalytics.screen(
            name,
            Properties().apply {
                propBuilder.invoke().forEach { this[it.key] = it.value }
            }
        )
    }

    fun logout() {
        // reset drops the identified user and traits, so later events are no longer tied to this
        // driver.
        segmentAnalytics.reset()
    }
}
