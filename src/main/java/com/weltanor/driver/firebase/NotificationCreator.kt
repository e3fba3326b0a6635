/*
 * Holds the context and NotificationManager needed to post notifications on one general channel.
 * createChannel must run first because it stores both, and on Android O and later it registers the
 * channel. Until it has run, buildNotification returns null and any use of manager fails. Each
 * built notification opens NotificationHandlerActivity with the message fields as extras and is
 * dismissed when tapped.
 */
package com.weltanor.driver.firebase

import android.annotation.TargetApi
import android.app.Notification as AndroidNotification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import com.weltanor.data.entities.Notification
import com.weltanor.driver.R
import com.weltanor.driver.ui.notification_handler.NotificationHandlerActivity
import javax.inject.Inject

class NotificationCreator @Inject constructor() {
    var context: Context? = null

    lateinit var manager: NotificationManager

    fun createChannel(applicationContext: Context) {
        context = applicationContext
        manager = applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Channels exist only from API 26, so earlier versions skip registration.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createNotificationChannel()
        }
    }

    @TargetApi(Build.VERSION_CODES.O)
    fun createNotificationChannel() {
        // The channel id also serves as the group key below; the name is null if no context is
        // stored yet.
        val channel = NotificationChannel(
            NOTIFICATION_GENERAL,
            context?.getString(R.string.all_app_name),
            NotificationManager.IMPORTANCE_DEFAULT
        )
        channel.lockscreenVisibility = AndroidNotification.VISIBILITY_PUBLIC
        manager.createNotificationChannel(channel)
    }

    fun buildNotification(notification: Notification, messageId: String?): AndroidNotification? {
        val context = context ?: return null

        val builder: AndroidNotification = NotificationCompat.Builder(context, NOTIFICATION_GENERAL)
            .setColor(ContextCompat.getColor(context, R.color.main))
            .setSmallIcon(R.drawable.img_gada_logistic_logo)
            .setContentTitle(notification.message_title)
            .setContentText(notification.message_body)
            .setDefaults(AndroidNotification.DEFAULT_ALL)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setStyle(NotificationCompat.BigTextStyle().bigText(notification.message_body))
            .setContentIntent(buildPendingIntent(notification, messageId))
            .setGroup(NOTIFICATION_GENERAL)
            .build()

        // The auto-cancel flag is added to the built notification, so it is dismissed when the
        // user taps it.
        builder.flags = builder.flags or AndroidNotification.FLAG_AUTO_CANCEL

        return builder
    }

    private fun buildPendingIntent(
        notification: Notification,
        messageId: String?
    ): PendingIntent {
        val contentIntent = Intent(context, NotificationHandlerActivity::class.java)
        contentIntent.putExtra("message_title", notification.message_title)
        contentIntent.putExtra("message_body", notification.message_body)
        contentIntent.putExtra("action_url", notification.action_url)
        // PendingIntents are matched on action but not on extras, so using the message id as the
        // action keeps one message's intent apart from another's, even though every request code
        // is 0.
        contentIntent.action = messageId

        // FLAG_IMMUTABLE keeps the extras fixed once the intent is handed to the system.
        return PendingIntent.getActivity(
            context, 0, contentIntent,
            PendingIntent.FLAG_IMMUTABLE
        )
    }

    companion object {
        private const val NOTIFICATION_GENERAL = "com.weltanor.driver"
    }
}
