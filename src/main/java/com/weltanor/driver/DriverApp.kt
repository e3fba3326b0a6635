package com.weltanor.driver

import android.app.Application
import android.content.Context
import androidx.appcompat.app.AppCompatDelegate
import androidx.multidex.MultiDex
import com.weltanor.base.util.LocaleHelper
import com.weltanor.driver.app_initializer.AppInitializers
import dagger.hilt.android.HiltAndroidApp
import javax.inject.Inject

@HiltAndroidApp
class DriverApp : Hilt_DriverApp() {

    companion object {
        /**
         * Indonesian locale code as passed to LocaleHelper; Java's Locale has long used the legacy
         * code "in" for Indonesian.
         */
        const val LOCALE_INDONESIA = "in"
    }

    @Inject
    lateinit var initializers: AppInitializers

    override fun onCreate() {
        // Must run first: Hilt injects initializers here, and the lateinit property throws if read
        // before that.
        super.onCreate()

        // Call this to make sure vectors work correctly
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)

        // Set locale to indonesia
        LocaleHelper.setLocale(this, LOCALE_INDONESIA)

        // Initialize other initializers
        initializers.init(this)
    }

    /** Run [MultiDex.install] to support multidex  */
    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // Runs after super so this application has a base context to install the extra dex files
        // from.
        MultiDex.install(this)
    }
}
