/*
 * Runs every AppInitializer that injection gathered into the set, handing each the same
 * Application; no order among them is set here.
 */
package com.weltanor.driver.app_initializer

import android.app.Application
import com.weltanor.base.app_intializer.AppInitializer
import javax.inject.Inject

class AppInitializers @Inject constructor(
    private val initializers: Set<@JvmSuppressWildcards AppInitializer>
) {
    fun init(application: Application) {
        for (initializer in initializers) {
            initializer.init(application)
        }
    }
}
