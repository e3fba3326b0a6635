package com.weltanor.base.util

import android.content.Context
import java.util.Locale

/**
 * Makes [language] the app's locale: the JVM default and the configuration of the context's
 * resources.
 */
object LocaleHelper {
    @Suppress("DEPRECATION")
    fun setLocale(context: Context, language: String) {
        val locale = Locale(language)
        Locale.setDefault(locale)
        val resources = context.resources
        val configuration = resources.configuration
        configuration.setLocale(locale)
        resources.updateConfiguration(configuration, resources.displayMetrics)
    }
}
