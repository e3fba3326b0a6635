/*
 * Plants one Timber tree at startup; the two string literals compared differ, so ReleaseTree is
 * planted rather than the debug tree.
 */
package com.weltanor.driver.app_initializer

import android.app.Application
import com.weltanor.base.app_intializer.AppInitializer
import javax.inject.Inject
import timber.log.Timber

class TimberInitializer @Inject constructor() : AppInitializer {
    override fun init(application: Application) {
        if ("prod" == "dev") {
            Timber.plant(Timber.DebugTree())
        } else {
            Timber.plant(ReleaseTree())
        }
    }
}
