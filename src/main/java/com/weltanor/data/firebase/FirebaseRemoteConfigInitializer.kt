/*
 * Builds the remote config settings at startup and hands them, with the bundled defaults resource,
 * to RemoteConfig for setup and a first fetch.
 */
package com.weltanor.data.firebase

import android.app.Application
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.weltanor.base.app_intializer.AppInitializer
import com.weltanor.data.R
import javax.inject.Inject

class FirebaseRemoteConfigInitializer @Inject constructor() : AppInitializer {
    override fun init(application: Application) {
        val configSettings = FirebaseRemoteConfigSettings.Builder()
            .setMinimumFetchIntervalInSeconds(3600)
            .build()

        RemoteConfig.initRemoteConfig(configSettings, R.xml.remote_config_defaults)
    }
}
