/*
 * Runs the login journey under Robolectric against the test backend: from onboarding to the login
 * screen, logging in with phone and password, opening the drawer's terms and privacy links, and
 * logging out. toLogin comes before logIn, and logIn only fills the two fields and taps, leaving
 * each test to wait for the outcome. Results are checked in three places: the shown views, the
 * requests and sessions the backend recorded, and the token the app keeps in its shared
 * preferences. The second test also checks that phone numbers failing the screen's own checks
 * never produce a request.
 */
package com.weltanor.driver

import android.content.Context
import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.navigation.findNavController
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.google.android.material.textfield.TextInputLayout
import com.weltanor.common.ui.WebViewActivity
import com.weltanor.driver.ui.MainActivity
import com.weltanor.driver.ui.common.dialogs.ConfirmationDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** Job: log in with phone and password from a new install; terms and privacy pages; log out. */
@RunWith(AndroidJUnit4::class)
class LoginJobTest : AppTest() {

    private fun MainActivity.toLogin() {
        waitUntil("onboarding") { destination() == R.id.fragment_onboarding }
        view<View>(R.id.button_login).findViewById<View>(R.id.button).performClick()
        waitUntil("login") { destination() == R.id.fragment_login }
    }

    private fun MainActivity.logIn(phone: String, password: String) {
        type(R.id.input_phone_number, phone)
        type(R.id.input_password, password)
        // The login id is a wrapper; its nested view with id button takes the click.
        view<View>(R.id.button_login).findViewById<View>(R.id.button).performClick()
    }

    /** Taps the link with [label] in the drawer's terms line. */
    private fun MainActivity.tapLink(label: String) {
        val line = view<TextView>(R.id.text_label_terms_of_service)
        val text = line.text as Spanned
        // Finds the label's first occurrence in the line; if it is absent, indexOf gives -1 and
        // the span lookup below finds nothing, so single() fails.
        val start = text.toString().indexOf(label)
        // single() requires exactly one clickable span over the label, so zero or overlapping
        // links fail the test.
        text.getSpans(start, start + label.length, ClickableSpan::class.java).single().onClick(line)
    }

    /**
     * nextStartedActivity removes the intent from the shadow's queue, so each call sees only what
     * was started since the last one; an activity other than WebViewActivity gives null.
     */
    private fun MainActivity.openedPage(): String? =
        shadowOf(this).nextStartedActivity?.takeIf { it.component?.className == WebViewActivity::class.java.name }
            ?.getStringExtra(WebViewActivity.KEY_URL)

    @Test
    fun logInReachesTheTaskListWithTheDriverInTheDrawerThenLogOut() {
        val activity = launch()
        activity.toLogin()
        activity.logIn("81234567890", "rahasia123")

        waitUntil("task list") { activity.destination() == R.id.fragment_last_mile_tasks }
        assertTrue(backend.requests.contains("POST /mobile/v2/accounts/login/"))
        waitUntil("drawer header") { activity.view<TextView>(R.id.text_name).text.isNotEmpty() }
        assertEquals("Budi Santoso", activity.view<TextView>(R.id.text_name).text.toString())
        assertEquals("+6281234567890", activity.view<TextView>(R.id.text_phone_number).text.toString())
        assertEquals("B 1234 XYZ", activity.view<TextView>(R.id.text_plate_number).text.toString())
        // The app's token is under key_token in this preferences file; the backend's sessions
        // object maps each token to its user id.
        val token = ApplicationProvider.getApplicationContext<Context>()
            .getSharedPreferences("com.weltanor.driver", Context.MODE_PRIVATE).getString("key_token", null)
        assertEquals("u1", backend.state().getAsJsonObject("sessions").get(token).asString)

        activity.view<DrawerLayout>(R.id.drawer_layout).openDrawer(GravityCompat.START)
        activity.tapLink(activity.getString(R.string.all_label_terms_and_condition))
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.openedPage()!!.endsWith("/terms"))
        activity.tapLink(activity.getString(R.string.all_label_privacy_policy))
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.openedPage()!!.endsWith("/privacy"))

        activity.view<DrawerLayout>(R.id.drawer_layout).openDrawer(GravityCompat.START)
        // Logout asks first, and only the confirm button inside the ConfirmationDialog goes on
        // with it.
        activity.click(R.id.button_logout)
        val confirmation = activity.supportFragmentManager.findFragmentByTag(ConfirmationDialog.TAG) as ConfirmationDialog
        assertTrue(visibleTexts(confirmation.requireView())
            .contains(activity.getString(R.string.navigation_drawer_logout_confirmation_title)))
        confirmation.requireView().findViewById<View>(R.id.btn_dialog_confirm).performClick()
        waitUntil("back to the start") {
            // peekNextStartedActivity looks without consuming; logging out starts MainActivity
            // again.
            shadowOf(activity).peekNextStartedActivity()?.component?.className == MainActivity::class.java.name
        }
        assertTrue(backend.requests.contains("POST /mobile/accounts/logout/"))
        // The token is gone both from the backend's sessions and from the preferences.
        assertFalse(backend.state().getAsJsonObject("sessions").has(token))
        assertNull(ApplicationProvider.getApplicationContext<Context>()
            .getSharedPreferences("com.weltanor.driver", Context.MODE_PRIVATE).getString("key_token", null))
        activity.finish()
        // A fresh launch after logout reaches login with no taps.
        val restarted = launch()
        waitUntil("login again") { restarted.destination() == R.id.fragment_login }
    }

    @Test
    fun wrongPasswordShowsTheServersErrorAndBadPhonesAreNotSent() {
        val activity = launch()
        activity.toLogin()

        activity.logIn("81234567890", "salah")
        waitUntil("server error") { activity.showsText("Wrong phone number or password") }
        // Exactly one login request, from the wrong-password attempt; logout paths do not contain
        // login, so the filter leaves them out.
        assertEquals(listOf("POST /mobile/v2/accounts/login/"), backend.requests.filter { "login" in it })
        assertEquals(R.id.fragment_login, activity.destination())

        val phoneLayout = activity.view<TextInputLayout>(R.id.layout_input_phone_number)
        // Empty and malformed phones are rejected on the screen, each with its own message.
        activity.logIn("", "rahasia123")
        assertEquals(activity.getString(R.string.all_error_telephone_empty), phoneLayout.error.toString())
        activity.logIn("12ab", "rahasia123")
        assertEquals(activity.getString(R.string.all_error_telephone_invalid), phoneLayout.error.toString())
        // A pause and an idle give any request from those taps time to show up before counting.
        Thread.sleep(300)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, backend.requests.count { "login" in it })
        // The refused password created no session.
        assertTrue(backend.state().getAsJsonObject("sessions").entrySet().isEmpty())
    }
}
