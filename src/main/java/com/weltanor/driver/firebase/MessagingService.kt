/*
 * Turns incoming Firebase data messages into system notifications. The payload fields become a
 * Notification entity, the receipt is tracked through AppAnalytics, and the shared
 * NotificationCreator builds and posts it. Its manager is lateinit, so this relies on
 * createChannel having run at startup.
 */
package com.weltanor.driver.firebase

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.weltanor.data.entities.Notification
import com.weltanor.driver.app_analytics.AppAnalytics
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import timber.log.Timber

@AndroidEntryPoint
class MessagingService : Hilt_MessagingService() {
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        val data = remoteMessage.data
        // Messages with an empty data map are ignored, and a missing key gives a null field.
        if (data.isNotEmpty()) {
            val notification = Notification(
                data["message_title"],
                data["message_body"],
                data["action_url"]
            )

            Timber.d("notification_service - ${notification.message_title} ${notification.message_body} ${notification.action_url}")

            appAnalytics.track("Push Notification Received", notification)

            // Keeps only the last four digits of the clock, so ids fall in 0..9999; a time ending
            // in 12345 ms gives id 2345.
            val id = (System.currentTimeMillis() % 10000).toInt()

            notificationCreator.manager.notify(
                id,
                notificationCreator.buildNotification(notification, remoteMessage.messageId)
            )
        }
    }

    override fun onNewToken(token: String) {
    }

    /**
     * Hilt injects the singleton instance that the startup initializer configured.
     */
    @Inject lateinit var notificationCreator: NotificationCreator

    @Inject lateinit var appAnalytics: AppAnalytics
}
