/*
 * Turns a tapped tray notification into an analytics event, then opens the app. onCreate reads the
 * title, body and action URL extras under the companion keys and logs and tracks them as one
 * Notification. It then starts MainActivity and finishes at once.
 */
package com.weltanor.driver.ui.notification_handler

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.weltanor.data.entities.Notification
import com.weltanor.driver.app_analytics.AppAnalytics
import com.weltanor.driver.ui.MainActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import timber.log.Timber

/**
 * An Activity used to handle notifications shown in system tray and to track the notification click.
 *
 * This activity is not visible to the user.
 * This activity starts MainActivity and finishes itself.
 */

@AndroidEntryPoint
class NotificationHandlerActivity : Hilt_NotificationHandlerActivity() {

    /**
     * Hilt fills this during super.onCreate, so it can only be used after that call.
     */
    @Inject
    lateinit var appAnalytics: AppAnalytics

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Each value is null when the intent has no extras or lacks that key.
        val notificationExtras =
            Notification(
                intent.extras?.getString(KEY_MESSAGE_TITLE),
                intent.extras?.getString(KEY_MESSAGE_BODY),
                intent.extras?.getString(KEY_ACTION_URL)
            )

        Timber.d("notification_handler - ${notificationExtras.message_title} ${notificationExtras.message_body} ${notificationExtras.action_url}")
        appAnalytics.track("Push Notification Clicked", notificationExtras)
        buildIntent(notificationExtras.action_url)

        // Finishing right after the start keeps this invisible activity out of the back stack.
        finish()
    }

    private fun buildIntent(actionUrl: String?) {
        startActivity(launchIntent())
    }

    private fun launchIntent(): Intent {
        // The MAIN action and LAUNCHER category with NEW_TASK open MainActivity as the home-screen
        // icon would, in a new task.
        val intent = Intent(this, MainActivity::class.java).apply {
            action = Intent.ACTION_MAIN
            addCategory(Intent.CATEGORY_LAUNCHER)
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }

        return intent
    }

    companion object {
        const val KEY_MESSAGE_TITLE = "message_title"
        const val KEY_MESSAGE_BODY = "message_body"
        const val KEY_ACTION_URL = "action_url"
    }
}
