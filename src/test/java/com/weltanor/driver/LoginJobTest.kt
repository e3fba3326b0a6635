package com.weltanor.driver

import android.view.View
import androidx.navigation.findNavController
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** Job: log in with phone and password from a new install; log out. */
@RunWith(AndroidJUnit4::class)
class LoginJobTest : AppTest() {

    private fun com.weltanor.driver.ui.MainActivity.destination() =
        findNavController(R.id.nav_host_fragment).currentDestination?.id

    @Test
    fun logInReachesTheTaskListWithTheDriverInTheDrawer() {
        val activity = launch()
        waitUntil("onboarding") { activity.destination() == R.id.fragment_onboarding }
        activity.view<View>(R.id.button_login).findViewById<View>(R.id.button).performClick()
        waitUntil("login") { activity.destination() == R.id.fragment_login }

        activity.type(R.id.input_phone_number, "81234567890")
        activity.type(R.id.input_password, "rahasia123")
        activity.view<View>(R.id.button_login).findViewById<View>(R.id.button).performClick()

        waitUntil("task list") { activity.destination() == R.id.fragment_last_mile_tasks }
        assertTrue(backend.requests.contains("POST /mobile/v2/accounts/login/"))
        waitUntil("drawer header") { activity.showsText("Budi Santoso") || activity.view<android.widget.TextView>(R.id.text_name).text.isNotEmpty() }
        assertEquals("Budi Santoso", activity.view<android.widget.TextView>(R.id.text_name).text.toString())
    }
}
