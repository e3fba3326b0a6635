/*
 * Drives the running app through jobs that follow the backend's app configuration and session
 * state. It covers the device token reaching the backend, a push message becoming a notification,
 * the forced update screen, the optional update dialog across rotation and its one-day delay, the
 * information banner, and clearing local data when the server session ends. Each test edits
 * backend state, simulates a location, stores a login and only then launches MainActivity, so the
 * first responses already carry the seeded values. It then polls with waitUntil while pass moves
 * the main looper's clock, and checks backend state, notifications, started intents and shared
 * preferences.
 */
package com.weltanor.driver

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.view.View
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.RemoteMessage
import com.weltanor.driver.firebase.MessagingService
import com.weltanor.driver.ui.MainActivity
import com.weltanor.driver.ui.app_update.ForceAppUpdateActivity
import com.weltanor.driver.ui.app_update.OptionalAppUpdateDialog
import com.weltanor.driver.ui.notification_handler.NotificationHandlerActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Jobs: push notifications and the device token; forced and optional update, banner, remote clear-data. */
@RunWith(AndroidJUnit4::class)
class AppConfigJobTest : AppTest() {

    /**
     * The getter looks the application context up on every access instead of caching it, so each
     * test reads its own application.
     */
    private val context get() = ApplicationProvider.getApplicationContext<android.app.Application>()

    /**
     * Enables location and the GPS provider on the shadowed LocationManager, then simulates one
     * fix with 5 m accuracy stamped with the current wall time; tests call it before launch so a
     * position exists when the app starts.
     */
    private fun atTheHub() {
        val manager = context.getSystemService(LocationManager::class.java)
        shadowOf(manager).setLocationEnabled(true)
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(manager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = -6.1927; longitude = 106.7738; accuracy = 5f; time = System.currentTimeMillis()
        })
    }

    /** Lets [seconds] pass on the main looper's clock (the app polls every few seconds). */
    private fun pass(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    /**
     * Returns the app_config object inside the live backend state, so adding or removing a
     * property here changes what the backend answers from then on, with no relaunch.
     */
    private fun config() = backend.state().getAsJsonObject("app_config")

    /**
     * Returns null until the dialog is both attached and its window is showing, and again once it
     * is dismissed; the waits and the final assertNull depend on that.
     */
    private fun MainActivity.updateDialog() =
        supportFragmentManager.fragments.filterIsInstance<OptionalAppUpdateDialog>().firstOrNull { it.isAdded && it.dialog?.isShowing == true }

    /**
     * Checks that the token is registered under the logged-in account, and that a data message is
     * posted as a notification whose tap goes through the handler into MainActivity.
     */
    @Test
    fun theTokenReachesTheBackendAndAPushOpensTheApp() {
        atTheHub()
        loggedInBefore()
        launch()
        val token = FirebaseMessaging.getInstance().token.result
        // Any registered device entry may match the token, but the account check below reads the
        // last entry, so it relies on this registration having been appended after any earlier
        // ones.
        waitUntil("device token") { backend.state().getAsJsonArray("devices")?.any { it.asJsonObject.get("token").asString == token } == true }
        assertEquals("u1", backend.state().getAsJsonArray("devices").last().asJsonObject.get("account_id").asString)

        // The service is built directly and handed a message, with no Firebase delivery; its title
        // and body data are what the assertions below expect in the notification extras.
        val service = Robolectric.setupService(MessagingService::class.java)
        service.onMessageReceived(
            RemoteMessage.Builder("driver").setMessageId("m-1")
                .addData("message_title", "Tugas baru")
                .addData("message_body", "Ada 2 pengiriman baru untuk besok")
                .addData("action_url", "weltanor://tasks")
                .build()
        )
        // single() fails if the service posted no notification or more than one, so exactly one
        // notification is expected per message.
        val notification = shadowOf(context.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals("Tugas baru", notification.extras.getString(android.app.Notification.EXTRA_TITLE))
        assertEquals("Ada 2 pengiriman baru untuk besok", notification.extras.getCharSequence(android.app.Notification.EXTRA_TEXT).toString())

        // the driver taps it: the handler opens the app
        val tapped = shadowOf(notification.contentIntent).savedIntent
        // The saved content intent shows the tap is routed to NotificationHandlerActivity, not
        // straight into MainActivity.
        assertEquals(NotificationHandlerActivity::class.java.name, tapped.component?.className)
        // Run with the tapped intent, the handler must finish itself and leave MainActivity as the
        // next activity it started.
        val handler = Robolectric.buildActivity(NotificationHandlerActivity::class.java, tapped).setup().get()
        assertTrue(handler.isFinishing)
        assertEquals(MainActivity::class.java.name, shadowOf(handler).nextStartedActivity.component?.className)
    }

    @Test
    fun aForcedUpdateHeaderOpensTheStorePage() {
        // Set before launch, so the very first responses already ask for the forced update.
        config().addProperty("force_update", "true")
        atTheHub()
        loggedInBefore()
        launch()
        var started: Intent? = null
        waitUntil("force update screen") {
            // Each read of nextStartedActivity takes one intent off the queue, so a match is kept
            // in started and later polls that return other activities don't lose it.
            started = shadowOf(context).nextStartedActivity?.takeIf { it.component?.className == ForceAppUpdateActivity::class.java.name } ?: started
            started != null
        }
        // The update screen is built from the captured intent, so it starts with the same extras
        // the app gave it.
        val update = Robolectric.buildActivity(ForceAppUpdateActivity::class.java, started).setup().get()
        update.findViewById<View>(R.id.button_update).performClick()
        val store = shadowOf(update).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        // The data string is also the failure message, so a wrong store link shows up in the
        // report.
        assertTrue(store.dataString, store.dataString!!.contains("com.weltanor.driver"))
    }

    @Test
    fun theUpdateOfferOutlivesATurnOfThePhone() {
        // Only need_update is set, which asks for the optional dialog, not the forced screen.
        config().addProperty("need_update", "true")
        atTheHub()
        loggedInBefore()
        var activity = launch()
        // Each poll moves the clock by one second so the app's periodic checks run; the dialog
        // must be showing before the phone is turned.
        waitUntil("optional update") { pass(1); activity.updateDialog() != null }
        activity = rotate()
        // the system made the shown dialog again, without what the app handed the first one
        val remade = activity.supportFragmentManager.fragments.filterIsInstance<OptionalAppUpdateDialog>().first()
        remade.requireView().findViewById<View>(R.id.btn_later).performClick()
        // Idling runs the dismissal transaction before isAdded is checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(remade.isAdded)
    }

    /**
     * An optional update is offered once; "later" keeps it away for a day while the backend keeps
     * asking. The banner follows X-SHOW-BANNER; a 401 clears the session and starts over.
     */
    @Test
    fun optionalUpdateDelayBannerAndClearData() {
        // The banner message is seeded now but stays hidden until show_banner is switched on
        // further down.
        config().addProperty("need_update", "true")
        backend.state().getAsJsonObject("banner").addProperty("banner_message", "Gudang tutup pukul 15.00 hari ini")
        atTheHub()
        loggedInBefore()
        val activity = launch()
        waitUntil("optional update") { pass(1); activity.updateDialog() != null }
        pass(3) // the start's other responses asked for it too, while it was shown
        // Tapping later is what stores the delay timestamp that the next wait reads.
        activity.updateDialog()!!.requireView().findViewById<View>(R.id.btn_later).performClick()
        val prefs = context.getSharedPreferences("com.weltanor.driver", Context.MODE_PRIVATE)
        // The stored timestamp must lie more than 23 hours (82,800,000 ms) ahead of now, so a
        // delay of a full day passes and a shorter one such as an hour fails.
        waitUntil("put off for a day") { prefs.getLong("key_optional_update_timestamp", 0) > System.currentTimeMillis() + 23 * 3600_000L }
        // a check already running when "later" was tapped may still offer it once
        pass(1)
        // Each call is null-tolerant: with no dialog showing nothing happens, otherwise the late
        // offer is put off again.
        activity.updateDialog()?.requireView()?.findViewById<View>(R.id.btn_later)?.performClick()
        // Counting requests here lets the next wait require at least three more, so the backend
        // keeps asking while the offer stays away; for example 40 seen means waiting until 43.
        val requests = backend.requests.size
        waitUntil("more responses") { pass(1); backend.requests.size > requests + 2 }
        pass(1)
        assertNull("offered again", activity.updateDialog())

        // Both changes act on later responses of the running app.
        config().remove("need_update")
        config().addProperty("show_banner", "true")
        waitUntil("banner") { pass(1); activity.showsText("Gudang tutup pukul 15.00 hari ini") }
        // A positive width shows the message view was laid out with room, not merely made visible.
        assertTrue("the message has room", activity.view<View>(R.id.layout_information_banner).findViewById<View>(R.id.text_message).width > 0)
        // The exact request string pins the banner text to the banners endpoint.
        assertTrue(backend.requests.contains("GET /mobile/banners/"))
        config().addProperty("show_banner", "false")
        waitUntil("banner hidden") { pass(1); !activity.showsText("Gudang tutup pukul 15.00 hari ini") }

        // the session ends on the server: local data is cleared and the app starts again
        backend.state().getAsJsonObject("sessions").remove("t0k3n")
        // Removing the token makes later authenticated calls fail; the wait keeps the first
        // MainActivity start it sees, since each read consumes the queue.
        var restarted: Intent? = null
        waitUntil("restart") {
            pass(1)
            restarted = shadowOf(context).nextStartedActivity?.takeIf { it.component?.className == MainActivity::class.java.name } ?: restarted
            restarted != null
        }
        // key_token was written by loggedInBefore, so its absence shows the stored session itself
        // was cleared, not just that the screen restarted.
        assertFalse(prefs.contains("key_token"))
    }
}
