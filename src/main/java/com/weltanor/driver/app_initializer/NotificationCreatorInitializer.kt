/*
 * Hooks notification setup into app startup by giving the application context to the shared
 * NotificationCreator, which stores it and registers the channel before any message arrives.
 */
package com.weltanor.driver.app_initializer

import android.app.Application
import com.weltanor.base.app_intializer.AppInitializer
import com.weltanor.driver.firebase.NotificationCreator
import javax.inject.Inject

class NotificationCreatorInitializer @Inject constructor(
    private val notificationCreator: NotificationCreator
) : AppInitializer {
    override fun init(application: Application) {
        notificationCreator.createChannel(application.applicationContext)
    }
}
