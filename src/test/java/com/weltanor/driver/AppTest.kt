package com.weltanor.driver

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import backend.BackendStandIn
import com.google.gson.JsonObject
import com.weltanor.driver.ui.MainActivity
import org.junit.After
import org.junit.Assert.fail
import org.junit.Before
import androidx.test.platform.app.InstrumentationRegistry
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadow.api.Shadow

/**
 * Runs the real app (DriverApp, MainActivity, its navigation graph and component) against the
 * backend stand-in, which each test seeds. The application is created once the permissions an
 * installed app holds are granted (Segment refuses to start without INTERNET).
 */
@LazyApplication(LazyApplication.LazyLoad.ON)
abstract class AppTest {
    lateinit var backend: BackendStandIn
    private var controller: ActivityController<MainActivity>? = null

    /** The seed the backend starts with; tests change it before the app starts. */
    open fun seed(): JsonObject = BackendStandIn.defaultSeed()

    /** Permissions the installed app holds: its normal ones, and what the driver allowed. */
    open val grantedPermissions = listOf(
        "android.permission.INTERNET", "android.permission.ACCESS_NETWORK_STATE",
        "android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION",
        "android.permission.CAMERA", "android.permission.POST_NOTIFICATIONS"
    )

    @Before
    fun startBackendAndApp() {
        backend = BackendStandIn.start(0, seed())
        System.setProperty("driver.api.url", backend.apiUrl())
        System.setProperty("driver.maps.url", backend.mapsUrl())
        val instrumentation = Shadow.extract<Any>(InstrumentationRegistry.getInstrumentation())
        instrumentation.javaClass.getDeclaredMethod("grantPermissions", Array<String>::class.java)
            .apply { isAccessible = true }
            .invoke(instrumentation, grantedPermissions.toTypedArray())
    }

    @After
    fun stopBackend() {
        controller?.pause()?.stop()?.destroy()
        backend.stop()
        // Segment keeps its clients in static state, which a real process loses when it ends
        val analytics = com.segment.analytics.Analytics::class.java
        (analytics.getDeclaredField("INSTANCES").apply { isAccessible = true }.get(null) as MutableCollection<*>).clear()
        analytics.getDeclaredField("singleton").apply { isAccessible = true }.set(null, null)
    }

    /** Stores a session of the seeded driver u1 in the app, as a login before this start did. */
    fun loggedInBefore() {
        backend.state().getAsJsonObject("sessions").addProperty("t0k3n", "u1")
        androidx.test.core.app.ApplicationProvider.getApplicationContext<android.content.Context>()
            .getSharedPreferences("com.weltanor.driver", android.content.Context.MODE_PRIVATE).edit()
            .putString("key_token", "t0k3n")
            .putStringSet("key_groups", setOf("Driver"))
            .putString("key_logged_in_user", """{"driver_id":"d1","id":"u1","name":"Budi Santoso","phone":"81234567890"}""")
            .commit()
    }

    private var current: MainActivity? = null

    fun launch(): MainActivity {
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        current = controller!!.get()
        return current!!
    }

    /** Turns the phone: the activity is destroyed and made again with its saved state. */
    fun rotate(): MainActivity {
        controller!!.recreate()
        current = controller!!.get()
        return current!!
    }

    /** Runs the main looper until [condition] holds, while network calls finish on their threads. */
    fun waitUntil(what: String, timeoutMs: Long = 15_000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(20)
        }
        val screen = current?.let { activity ->
            val destination = androidx.navigation.Navigation.findNavController(activity, R.id.nav_host_fragment).currentDestination
            "screen ${destination?.label}, texts ${activity.texts()}"
        }
        fail("timed out waiting for $what; $screen; requests ${backend.requests}")
    }

    /** The texts of every shown TextView (buttons and inputs included), top to bottom. */
    fun visibleTexts(root: View): List<String> {
        val texts = mutableListOf<String>()
        fun walk(view: View) {
            if (!view.isShown) return
            if (view is TextView && view.text.isNotBlank()) texts.add(view.text.toString())
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        walk(root)
        return texts
    }

    fun MainActivity.destination() =
        androidx.navigation.Navigation.findNavController(this, R.id.nav_host_fragment).currentDestination?.id

    /** Every fragment of the activity, nested ones included. */
    fun MainActivity.fragments(): List<androidx.fragment.app.Fragment> {
        val out = mutableListOf<androidx.fragment.app.Fragment>()
        fun walk(f: androidx.fragment.app.Fragment) {
            out.add(f)
            f.childFragmentManager.fragments.forEach(::walk)
        }
        supportFragmentManager.fragments.forEach(::walk)
        return out
    }

    fun MainActivity.texts(): List<String> = visibleTexts(window.decorView)

    fun MainActivity.showsText(text: String) = texts().any { it.contains(text) }

    fun <T : View> MainActivity.view(id: Int): T = requireNotNull(findViewById<T>(id)) { "no view $id" }

    fun MainActivity.type(id: Int, text: String) {
        view<EditText>(id).setText(text)
        shadowOf(Looper.getMainLooper()).idle()
    }

    fun MainActivity.click(id: Int) {
        view<View>(id).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }
}
