/*
 * Builds the process-wide Segment Analytics instance when the app initialiser runs, with lifecycle
 * tracking on and events forwarded to Mixpanel.
 */
package com.weltanor.driver.app_analytics

import android.app.Application
import com.weltanor.base.app_intializer.AppInitializer
import com.segment.analytics.Analytics
import com.segment.analytics.android.integrations.mixpanel.MixpanelIntegration
import javax.inject.Inject

class SegmentInitializer @Inject constructor() : AppInitializer {
    override fun init(application: Application) {
        // Segment accepts the singleton only once, and only before any Analytics.with call, so
        // init must run once and early.
        Analytics.setSingletonInstance(run {
            val analyticsBuilder = Analytics.Builder(application, "YOUR_SEGMENT_WRITE_KEY")
            // The library then emits application lifecycle events by itself.
            analyticsBuilder.trackApplicationLifecycleEvents()
            analyticsBuilder
                .use(MixpanelIntegration.FACTORY)
            analyticsBuilder.build()
        })
    }
}
