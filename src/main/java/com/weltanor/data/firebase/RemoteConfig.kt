/*
 * Wraps the shared Firebase Remote Config instance: setup applies settings and local defaults and
 * starts a fetch, reset clears and refetches, and the getters read flags by key.
 */
package com.weltanor.data.firebase

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings

object RemoteConfig {
    fun initRemoteConfig(configSettings: FirebaseRemoteConfigSettings, defaultLocalValue: Int) {
        val firebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
        firebaseRemoteConfig.setConfigSettingsAsync(configSettings)
        firebaseRemoteConfig.setDefaultsAsync(defaultLocalValue)
        // The fetch is not awaited, so until it activates, the getters return the defaults or
        // earlier activated values.
        firebaseRemoteConfig.fetchAndActivate()
    }

    fun resetConfig() {
        val firebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
        // This clears fetched, activated and default values and settings, so getBoolean returns
        // false for both flags until the refetch activates.
        firebaseRemoteConfig.reset()
        firebaseRemoteConfig.fetchAndActivate()
    }

    val isMockLocationValidationEnabled: Boolean
        get() {
            val firebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
            return firebaseRemoteConfig.getBoolean(ENABLE_MOCK_LOCATION_VALIDATION)
        }

    val isRegistrationEnabled: Boolean
        get() {
            val firebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
            return firebaseRemoteConfig.getBoolean(ENABLE_REGISTRATION)
        }

    const val ENABLE_MOCK_LOCATION_VALIDATION = "enable_mock_location_validation"
    const val ENABLE_REGISTRATION = "enable_registration"
}
